package app.repository;

import android.content.Context;

import app.support.AppInjection;
import hk.d_2;

/**
 * Constructors are package-private, so code outside the package goes through this.
 */
public final class TaskLoaderFactory implements d_2 {
    public static TaskLoader create(Context context, AppInjection appInjection) {
        return new TaskLoader(context, appInjection);
    }
}
