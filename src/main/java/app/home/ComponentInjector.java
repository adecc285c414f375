package app.home;

/**
 * Implemented by the N0 result; HiltBaseFragment casts to it before injecting.
 */
public interface ComponentInjector {
    void inject(HomeFragment fragment);
}
