package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * Calling {@link #injectCardActivity(CardActivity)} injects the dependencies.
 */
public interface CardActivityInjector {
  /**
   * Implementations receive the CardActivity whose dependencies are to be set.
   */
  void injectCardActivity(CardActivity activity);

  /**
   * Called by CardDetailActivity when it creates its views.
   */
  void onAttach(CardDetailActivity activity);
}
