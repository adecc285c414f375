/*
 * Declares one injection method per fragment type; BaseCorrespondenceEditFragment.inject() picks
 * between them by runtime type.
 */
package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for generatedComponent() in BaseCorrespondenceEditFragment.inject().
 */
public interface CorrespondenceEditFragmentInjector {
  void injectCorrespondenceEditFragment(CorrespondenceFragment correspondenceFragment);

  void injectSMSRecipientPickerFragment(SMSRecipientPickerFragment smsRecipientPickerFragment);
}
