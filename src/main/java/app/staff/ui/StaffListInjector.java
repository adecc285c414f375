package app.staff.ui;

/**
 * Implemented by the N0 result; HiltSwipeFragment casts to it before injecting.
 */
public interface StaffListInjector {
    void injectStaffList(StaffListFragment fragment);
}
