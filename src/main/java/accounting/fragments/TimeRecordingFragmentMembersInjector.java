package accounting.fragments;

import app.di.session.TimeFeeSessionPresenter;

public final class TimeRecordingFragmentMembersInjector implements dagger.MembersInjector<TimeRecordingFragment> {

    /**
     * Writes the presenter field directly, so that field must stay non-private.
     */
    public static void injectMembers(TimeRecordingFragment instance,
                                     TimeFeeSessionPresenter presenter) {
        instance.presenter = presenter;
    }
}
