/*
 * Single hook through which the application component injects MobileApplication.
 */
package au.com.dorrafen.leapmobile;

public interface ApplicationInjector {
  void inject(MobileApplication mobileApplication);
}
