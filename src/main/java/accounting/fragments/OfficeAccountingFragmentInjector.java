package accounting.fragments;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
 */
public interface OfficeAccountingFragmentInjector {
    void inject(OfficeAccountingFragment fragment);
}
