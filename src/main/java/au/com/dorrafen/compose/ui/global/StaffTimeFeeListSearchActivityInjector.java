package au.com.dorrafen.compose.ui.global;

/**
 * The cast target for generatedComponent() in BaseStaffTimeFeeListSearchActivity.inject().
 */
public interface StaffTimeFeeListSearchActivityInjector {
  void injectStaffTimeFeeListSearchActivity(StaffTimeFeeListSearchActivity staffTimeFeeListSearchActivity);
}
