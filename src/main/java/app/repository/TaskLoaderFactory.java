package app.repository;

import android.content.Context;

import app.support.AppInjection;
import dagger.internal.Factory;

/**
 * Constructors are package-private, so code outside the package goes through this.
 */
public final class TaskLoaderFactory implements Factory {
    public static TaskLoader create(Context context, AppInjection appInjection) {
        return new TaskLoader(context, appInjection);
    }
}
