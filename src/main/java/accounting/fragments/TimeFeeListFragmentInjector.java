package accounting.fragments;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
 */
public interface TimeFeeListFragmentInjector {
    void inject(TimeFeeListFragment fragment);
}
