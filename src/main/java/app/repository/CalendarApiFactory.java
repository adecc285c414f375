package app.repository;

import app.support.AppInjection;
import hk.d_2;

/**
 * Constructors are package-private, so code outside the package goes through this.
 */
public final class CalendarApiFactory implements d_2 {
    public static CalendarApi create(AppInjection injection) {
        return new CalendarApi(injection);
    }
}
