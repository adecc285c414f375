package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for N0() in BaseCorrespondenceListFragment.inject().
 */
public interface CorrespondenceListFragmentInjector {
  void injectCorrespondenceListFragment(CorrespondenceListFragment p0);
}
