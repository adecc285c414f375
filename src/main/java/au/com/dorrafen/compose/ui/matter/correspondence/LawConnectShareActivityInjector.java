package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for generatedComponent() in BaseLawConnectShareActivity.inject().
 */
public interface LawConnectShareActivityInjector {
  void injectLawConnectShareActivity(LawConnectShareActivity2 lawConnectShareActivity);
}
