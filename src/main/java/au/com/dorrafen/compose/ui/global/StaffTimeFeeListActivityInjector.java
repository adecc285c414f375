package au.com.dorrafen.compose.ui.global;

/**
 * The cast target for generatedComponent() in BaseStaffTimeFeeListActivity.inject().
 */
public interface StaffTimeFeeListActivityInjector {
  void injectStaffTimeFeeListActivity(StaffTimeFeeListActivity staffTimeFeeListActivity);
}
