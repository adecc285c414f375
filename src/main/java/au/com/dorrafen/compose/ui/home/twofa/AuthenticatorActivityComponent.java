package au.com.dorrafen.compose.ui.home.twofa;

/**
 * The fragment's inject() casts generatedComponent() to this type.
 */
public interface AuthenticatorActivityComponent {
  void inject(AuthenticatorFragment authenticatorFragment);
}
