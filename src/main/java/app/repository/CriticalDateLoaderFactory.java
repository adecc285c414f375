/*
 * Builds a new CriticalDateLoader on every get() call from the AppInjection its provider supplies.
 * The static create method is also usable directly within the package.
 */
package app.repository;

import app.support.AppInjection;
import dagger.internal.Factory;

public final class CriticalDateLoaderFactory implements Factory {
    public static CriticalDateLoader create(AppInjection injection) {
        return new CriticalDateLoader(injection);
    }

    private final javax.inject.Provider<AppInjection> injectionProvider;

    public CriticalDateLoaderFactory(javax.inject.Provider<AppInjection> injectionProvider) {
        this.injectionProvider = injectionProvider;
    }

    @Override
    public CriticalDateLoader get() {
        return create(injectionProvider.get());
    }
}
