package app.fields;

import app.documents.presenter.LansaNixPresenter;

import dagger.MembersInjector;

/**
 * Sets the presenter on LansaNixFragment2. The field must stay visible to this package.
 */
public final class ListFieldsInjector implements MembersInjector<LansaNixFragment2> {
    public static void injectPresenter(LansaNixFragment2 instance, LansaNixPresenter repository) {
        instance.presenter = repository;
    }

    private final javax.inject.Provider<LansaNixPresenter> repositoryProvider;

    public ListFieldsInjector(javax.inject.Provider<LansaNixPresenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LansaNixFragment2 instance) {
        injectPresenter(instance, repositoryProvider.get());
    }
}
