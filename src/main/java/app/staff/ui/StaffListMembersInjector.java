/*
 * Members injector for StaffListFragment: each injectMembers call draws a StaffListPresenter from
 * the provider and stores it, via the static injectPresenter, in the fragment's package-private
 * presenter field.
 */
package app.staff.ui;

import app.staff.StaffListPresenter;

public final class StaffListMembersInjector implements dagger.MembersInjector<StaffListFragment> {

    public static void injectPresenter(StaffListFragment instance, StaffListPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<StaffListPresenter> presenterProvider;

    public StaffListMembersInjector(javax.inject.Provider<StaffListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(StaffListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
