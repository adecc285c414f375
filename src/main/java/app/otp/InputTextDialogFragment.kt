package app.otp

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks for one line of text. A confirmed entry that the validator accepts comes back under
 * "input_dialog_text" in the result data, to the result target or else to the target fragment.
 */
class InputTextDialogFragment : DialogFragment() {

  fun interface InputValidator {
    /** Returning false rejects the text and keeps the dialog open. */
    fun validate(text: String): Boolean
  }

  interface ResultListener {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
  }

  private var validator: InputValidator? = null
  private var resultListener: ResultListener? = null
  private var resultRequestCode = 0
  private var resultData: Intent? = null

  fun setValidator(validator: InputValidator?) {
    this.validator = validator
  }

  fun setResultTarget(listener: ResultListener, requestCode: Int) {
    resultListener = listener
    resultRequestCode = requestCode
  }

  /** Extras to return along with the entered text. */
  fun setResultData(data: Intent?) {
    resultData = data
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val args = requireArguments()
    val input = EditText(requireContext())
    input.setSingleLine()
    val text = args.getString(ARG_TEXT)
    if (text != null) {
      input.setText(text)
      input.setSelection(text.length)
    }
    val dialog = AlertDialog.Builder(requireContext())
        .setTitle(args.getString(ARG_TITLE))
        .setView(input)
        .setPositiveButton(args.getString(ARG_BUTTON), null)
        .setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
        .create()
    // The positive button is wired after show, so a rejected entry leaves the dialog open.
    dialog.setOnShowListener {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
        val entered = input.text.toString()
        if (validator?.validate(entered) != false) {
          val data = resultData ?: Intent()
          data.putExtra("input_dialog_text", entered)
          deliver(Activity.RESULT_OK, data)
          dismiss()
        }
      }
    }
    return dialog
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    deliver(Activity.RESULT_CANCELED, null)
  }

  @Suppress("DEPRECATION")
  private fun deliver(resultCode: Int, data: Intent?) {
    val listener = resultListener
    if (listener != null) {
      listener.onResult(resultRequestCode, resultCode, data)
    } else {
      targetFragment?.onActivityResult(targetRequestCode, resultCode, data)
    }
  }

  companion object {
    private const val ARG_TITLE = "title"
    private const val ARG_TEXT = "text"
    private const val ARG_BUTTON = "button"

    @JvmStatic
    fun newInstance(title: String?, text: String?, buttonText: String?): InputTextDialogFragment {
      val fragment = InputTextDialogFragment()
      fragment.arguments = Bundle().apply {
        putString(ARG_TITLE, title)
        putString(ARG_TEXT, text)
        putString(ARG_BUTTON, buttonText)
      }
      return fragment
    }

    @JvmStatic
    fun create(title: String?, text: String?, buttonText: String?): InputTextDialogFragment =
        newInstance(title, text, buttonText)
  }
}
