package au.com.dorrafen.compose.ui.home.twofa;

/**
 * The fragment's inject() casts N0() to this type.
 */
public interface AuthenticatorActivityComponent {
  void inject(AuthenticatorFragment p0);
}
