package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * NewCardActivityBase casts the result of generatedComponent() to this type to inject the activity.
 */
public interface NewCardActivityComponent {
  void injectNewCardActivity(NewCardActivity newCardActivity);
}
