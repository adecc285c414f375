package au.com.dorrafen.compose.ui.matter.correspondence;

/**
 * The cast target for N0() in BaseCorrespondenceEditFragment.inject().
 */
public interface CorrespondenceEditFragmentInjector {
  void injectCorrespondenceEditFragment(CorrespondenceFragment p0);

  void injectSMSRecipientPickerFragment(SMSRecipientPickerFragment p0);
}
