package app.fields;

/**
 * ScreenInjectableFragment casts the result of N0() to this type, so that result must implement
 * it.
 */
public interface ScreenInjector {
    void inject(LansaNixFragment fragment);
}
