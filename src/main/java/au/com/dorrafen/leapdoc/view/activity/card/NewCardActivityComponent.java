package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * NewCardActivityBase casts the result of N0() to this type to inject the activity.
 */
public interface NewCardActivityComponent {
  void injectNewCardActivity(NewCardActivity newCardActivity);
}
