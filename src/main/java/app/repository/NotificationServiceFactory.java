package app.repository;

import app.support.AppInjection;

import inject.DaggerFactory;

public final class NotificationServiceFactory implements DaggerFactory {
    /**
     * Builds a new NotificationService on every call; nothing is cached.
     */
    public static NotificationService create(AppInjection appInjection) {
        return new NotificationService(appInjection);
    }
}
