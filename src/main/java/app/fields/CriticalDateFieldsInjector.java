/*
 * Fills the presenter field of a MatterTypePickerFragment. injectMembers pulls one
 * LansaNixTypePresenter from the provider and passes it to the static setter, which assigns the
 * fragment's package-visible field; the setter can also be called on its own.
 */
package app.fields;

import app.documents.presenter.LansaNixTypePresenter;

import dagger.MembersInjector;

public final class CriticalDateFieldsInjector implements MembersInjector<MatterTypePickerFragment> {
    public static void injectRepository(MatterTypePickerFragment instance, LansaNixTypePresenter repository) {
        instance.mMatterTypePickerPresenter = repository;
    }

    private final javax.inject.Provider<LansaNixTypePresenter> repositoryProvider;

    public CriticalDateFieldsInjector(javax.inject.Provider<LansaNixTypePresenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(MatterTypePickerFragment instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
