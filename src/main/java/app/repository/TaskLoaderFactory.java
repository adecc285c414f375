/*
 * Builds a new TaskLoader on every get() call from an Android Context and an AppInjection, each
 * taken from its own provider. The static create method also lets same-package code construct one
 * directly.
 */
package app.repository;

import android.content.Context;

import app.support.AppInjection;
import dagger.internal.Factory;

public final class TaskLoaderFactory implements Factory {
    public static TaskLoader create(Context context, AppInjection appInjection) {
        return new TaskLoader(context, appInjection);
    }

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppInjection> appInjectionProvider;

    public TaskLoaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppInjection> appInjectionProvider) {
        this.contextProvider = contextProvider;
        this.appInjectionProvider = appInjectionProvider;
    }

    @Override
    public TaskLoader get() {
        // Each call asks both providers afresh, and the TaskLoader constructor builds a new
        // StaffRepository every time.
        return create(contextProvider.get(), appInjectionProvider.get());
    }
}
