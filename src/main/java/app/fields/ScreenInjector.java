package app.fields;

/**
 * ScreenInjectableFragment casts the result of generatedComponent() to this type, so that result must implement
 * it.
 */
public interface ScreenInjector {
    void inject(LansaNixFragment fragment);
}
