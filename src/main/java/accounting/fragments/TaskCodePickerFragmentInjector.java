package accounting.fragments;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
 */
public interface TaskCodePickerFragmentInjector {
    void inject(TaskCodePickerFragment fragment);
}
