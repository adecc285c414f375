/*
 * Fills the repository field of a LansaNixPartiesFragment from a provider. Each injectMembers call
 * asks the provider for a TableInfoLoader and hands it to the static setter, which writes the
 * fragment's package-visible field directly.
 */
package app.fields;

import app.repository.TableInfoLoader;

import dagger.MembersInjector;

/**
 * Sets contentRepository on LansaNixPartiesFragment. The field must stay visible to this package.
 */
public final class CalendarFieldsInjector implements MembersInjector<LansaNixPartiesFragment> {
    public static void injectCalendarService(LansaNixPartiesFragment instance, TableInfoLoader repository) {
        instance.mContentRepository = repository;
    }

    private final javax.inject.Provider<TableInfoLoader> repositoryProvider;

    public CalendarFieldsInjector(javax.inject.Provider<TableInfoLoader> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LansaNixPartiesFragment instance) {
        // One get() per injection, so whether fragments share an instance depends on how the
        // provider is scoped.
        injectCalendarService(instance, repositoryProvider.get());
    }
}
