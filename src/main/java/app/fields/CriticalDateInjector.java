/*
 * Fills both presenter fields of a CriticalDateFragment from two providers. injectMembers pulls
 * one CriticalDatesPresenter and one CalendarItemPresenter and passes each to its static setter,
 * which writes the fragment's package-visible field. The fragment returns calendarService from
 * createPresenter, so that field holds null until this injector has run.
 */
package app.fields;

import app.documents.presenter.CalendarItemPresenter;
import app.documents.presenter.CriticalDatesPresenter;

import dagger.MembersInjector;

public final class CriticalDateInjector implements MembersInjector<CriticalDateFragment> {
    public static void injectMatterService(CriticalDateFragment instance, CriticalDatesPresenter presenter) {
        instance.matterService = presenter;
    }

    public static void injectCalendarService(CriticalDateFragment instance, CalendarItemPresenter presenter) {
        instance.calendarService = presenter;
    }

    private final javax.inject.Provider<CriticalDatesPresenter> matterServiceProvider;
    private final javax.inject.Provider<CalendarItemPresenter> calendarServiceProvider;

    public CriticalDateInjector(javax.inject.Provider<CriticalDatesPresenter> matterServiceProvider, javax.inject.Provider<CalendarItemPresenter> calendarServiceProvider) {
        this.matterServiceProvider = matterServiceProvider;
        this.calendarServiceProvider = calendarServiceProvider;
    }

    @Override
    public void injectMembers(CriticalDateFragment instance) {
        // Each setter writes a separate field, so the order of these two calls carries no
        // dependency.
        injectMatterService(instance, matterServiceProvider.get());
        injectCalendarService(instance, calendarServiceProvider.get());
    }
}
