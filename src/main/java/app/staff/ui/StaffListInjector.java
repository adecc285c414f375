package app.staff.ui;

/**
 * Implemented by the generatedComponent() result; HiltSwipeFragment casts to it before injecting.
 */
public interface StaffListInjector {
    void injectStaffList(StaffListFragment fragment);
}
