package app.home;

/**
 * Implemented by the generatedComponent() result; HiltBaseFragment casts to it before injecting.
 */
public interface ComponentInjector {
    void inject(HomeFragment fragment);
}
