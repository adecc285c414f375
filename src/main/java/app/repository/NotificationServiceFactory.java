/*
 * Dagger factory that builds a new NotificationService from the injected AppInjection on each get
 * call; create lets other code build one directly.
 */
package app.repository;

import app.support.AppInjection;

import dagger.internal.Factory;

public final class NotificationServiceFactory implements Factory<NotificationService> {
    public static NotificationService create(AppInjection appInjection) {
        return new NotificationService(appInjection);
    }

    private final javax.inject.Provider<AppInjection> appInjectionProvider;

    public NotificationServiceFactory(javax.inject.Provider<AppInjection> appInjectionProvider) {
        this.appInjectionProvider = appInjectionProvider;
    }

    @Override
    public NotificationService get() {
        return create(appInjectionProvider.get());
    }
}
