package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for generatedComponent() in BaseCorrespondenceDetailFragment.inject(). It takes a
 * LawConnectShareFragment.
 */
public interface CorrespondenceDetailFragmentInjector {
  void injectCorrespondenceDetailFragment(LawConnectShareFragment lawConnectShareFragment);
}
