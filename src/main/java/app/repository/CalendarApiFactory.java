/*
 * Builds a new CalendarApi on every get() call from the AppInjection its provider supplies. The
 * static create method lets code in the same package build one directly.
 */
package app.repository;

import app.support.AppInjection;
import dagger.internal.Factory;

public final class CalendarApiFactory implements Factory {
    public static CalendarApi create(AppInjection injection) {
        return new CalendarApi(injection);
    }

    private final javax.inject.Provider<AppInjection> injectionProvider;

    public CalendarApiFactory(javax.inject.Provider<AppInjection> injectionProvider) {
        this.injectionProvider = injectionProvider;
    }

    @Override
    public CalendarApi get() {
        return create(injectionProvider.get());
    }
}
