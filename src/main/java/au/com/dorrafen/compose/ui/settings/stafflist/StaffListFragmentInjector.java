package au.com.dorrafen.compose.ui.settings.stafflist;

/**
 * StaffListFragment injects itself through its fragment component, cast to this.
 */
public interface StaffListFragmentInjector {
  void inject(StaffListFragment fragment);
}
