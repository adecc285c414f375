package app.fields;

import app.repository.TableInfoLoader;

import dagger.MembersInjector;

/**
 * Sets contentRepository on LansaNixPartiesFragment. The field must stay visible to this package.
 */
public final class CalendarFieldsInjector implements MembersInjector<LansaNixPartiesFragment> {
    public static void injectCalendarService(LansaNixPartiesFragment instance, TableInfoLoader repository) {
        instance.contentRepository = repository;
    }
}
