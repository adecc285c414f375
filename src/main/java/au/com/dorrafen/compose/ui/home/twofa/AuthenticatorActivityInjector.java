package au.com.dorrafen.compose.ui.home.twofa;

/**
 * The cast target for generatedComponent() in BaseAuthenticatorActivity.inject().
 */
public interface AuthenticatorActivityInjector {
  void injectAuthenticatorActivity(AuthenticatorActivity authenticatorActivity);
}
