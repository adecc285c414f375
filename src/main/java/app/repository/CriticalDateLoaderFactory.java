package app.repository;

import app.support.AppInjection;
import hk.d_2;

/**
 * Constructors are package-private, so code outside the package goes through this.
 */
public final class CriticalDateLoaderFactory implements d_2 {
    public static CriticalDateLoader create(AppInjection injection) {
        return new CriticalDateLoader(injection);
    }
}
