package au.com.dorrafen.compose.ui.settings.stafflist;

/**
 * The activity component injects StaffListActivity through this.
 */
public interface StaffListActivityInjector {
  void inject(StaffListActivity activity);
}
