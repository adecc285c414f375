/*
 * Declares the single call that injects members into a VoiceMemoActivity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface VoiceMemoInjector {
  void inject(VoiceMemoActivity unsafeCastedActivity);
}
