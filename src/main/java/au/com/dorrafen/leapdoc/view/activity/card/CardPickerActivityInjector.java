package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * Calling {@link #injectCardPicker(CardPickerActivity)} injects the dependencies.
 */
public interface CardPickerActivityInjector {
  /**
   * Implementations receive the CardPickerActivity whose dependencies are to be set.
   */
  void injectCardPicker(CardPickerActivity activity);
}
