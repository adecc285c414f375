package app.fields;

import app.documents.presenter.LansaNixTypePresenter;

import dagger.MembersInjector;

/**
 * Sets the presenter on MatterTypePickerFragment. The field must stay visible to this package.
 */
public final class CriticalDateFieldsInjector implements MembersInjector<MatterTypePickerFragment> {
    public static void injectRepository(MatterTypePickerFragment instance, LansaNixTypePresenter repository) {
        instance.presenter = repository;
    }
}
