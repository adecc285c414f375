/*
 * Declares the one call that injects members into an SMSComposerActivity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface SMSComposerInjector {
  void inject(SMSComposerActivity unsafeCastedActivity);
}
