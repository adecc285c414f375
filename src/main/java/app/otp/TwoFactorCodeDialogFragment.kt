package app.otp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.docs.util.OtpGenerator
import au.com.dorrafen.R

/**
 * Shows the current offline two-factor code, generated from the secret stored on this device.
 */
class TwoFactorCodeDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(requireContext())
      .setMessage(OtpGenerator().generateOtp(requireContext()))
      .setPositiveButton(R.string.close) { _, _ -> dismiss() }
      .create()
  }
}
