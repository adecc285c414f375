/*
 * Fills the presenter field of a LansaNixClientFragment. Each injectMembers call takes one
 * LansaNixPresenter from the provider and passes it to the static setter, which assigns the
 * package-visible field directly.
 */
package app.fields;

import app.documents.presenter.LansaNixPresenter;

import dagger.MembersInjector;

/**
 * Sets the presenter on LansaNixClientFragment. The field must stay visible to this package.
 */
public final class ListFieldsInjector implements MembersInjector<LansaNixClientFragment> {
    public static void injectPresenter(LansaNixClientFragment instance, LansaNixPresenter repository) {
        instance.presenter = repository;
    }

    private final javax.inject.Provider<LansaNixPresenter> repositoryProvider;

    public ListFieldsInjector(javax.inject.Provider<LansaNixPresenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LansaNixClientFragment instance) {
        injectPresenter(instance, repositoryProvider.get());
    }
}
