package au.com.dorrafen.compose.ui.home.twofa;

/**
 * The cast target for N0() in BaseAuthenticatorActivity.inject().
 */
public interface AuthenticatorActivityInjector {
  void injectAuthenticatorActivity(AuthenticatorActivity p0);
}
