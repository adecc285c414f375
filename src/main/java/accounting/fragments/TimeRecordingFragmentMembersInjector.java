/*
 * Dagger members injector that fills the presenter field of a TimeRecordingFragment, either from
 * its provider or, through the static method, from a presenter the caller supplies.
 */
package accounting.fragments;

import app.di.session.TimeFeeSessionPresenter;

public final class TimeRecordingFragmentMembersInjector implements dagger.MembersInjector<TimeRecordingFragment> {

    public static void injectMembers(TimeRecordingFragment instance,
                                     TimeFeeSessionPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<TimeFeeSessionPresenter> presenterProvider;

    public TimeRecordingFragmentMembersInjector(javax.inject.Provider<TimeFeeSessionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TimeRecordingFragment instance) {
        // Calls the provider anew for each injected instance.
        injectMembers(instance, presenterProvider.get());
    }
}
