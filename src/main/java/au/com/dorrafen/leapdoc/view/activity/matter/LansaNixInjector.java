package au.com.dorrafen.leapdoc.view.activity.matter;

/**
 * Sets the injected members of the given LansaNixActivity instance.
 */
public interface LansaNixInjector {
  void inject(LansaNixActivity unsafeCastedActivity);
}
