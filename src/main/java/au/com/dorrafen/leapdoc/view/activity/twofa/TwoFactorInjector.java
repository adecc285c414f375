/*
 * Injection contract that the two-factor base activity casts its component to.
 */
package au.com.dorrafen.leapdoc.view.activity.twofa;

public interface TwoFactorInjector {
  void inject(TwoFactorConfigActivity activity);
}
