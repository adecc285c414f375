package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * Calling {@link #injectEditCard(EditCardActivity)} injects the dependencies.
 */
public interface EditCardActivityInjector {
  /**
   * Implementations receive the EditCardActivity whose dependencies are to be set.
   */
  void injectEditCard(EditCardActivity activity);
}
