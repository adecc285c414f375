/*
 * Dagger members injector that sets the presenter field of a TaskCodePickerFragment, either from a
 * provider or, through the static method, from a value the caller passes in.
 */
package accounting.fragments;

import app.di.session.TimeFeePresenter;

public final class TaskCodePickerFragmentMembersInjector implements dagger.MembersInjector<TaskCodePickerFragment> {

    public static void injectMembers(TaskCodePickerFragment instance,
                                     TimeFeePresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<TimeFeePresenter> presenterProvider;

    public TaskCodePickerFragmentMembersInjector(javax.inject.Provider<TimeFeePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TaskCodePickerFragment instance) {
        // Asks the provider again on every call.
        injectMembers(instance, presenterProvider.get());
    }
}
