package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for generatedComponent() in BaseCorrespondenceListFragment.inject().
 */
public interface CorrespondenceListFragmentInjector {
  void injectCorrespondenceListFragment(CorrespondenceListFragment correspondenceListFragment);
}
