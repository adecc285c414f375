package au.com.dorrafen.leapdoc.view.activity.card;

/**
 * Calling {@link #injectAddressForm(AddressFormActivity)} injects the dependencies.
 */
public interface AddressFormActivityInjector {
  /**
   * AddressFormInjectActivity casts the result of generatedComponent() to this type before calling it.
   */
  void injectAddressForm(AddressFormActivity activity);
}
