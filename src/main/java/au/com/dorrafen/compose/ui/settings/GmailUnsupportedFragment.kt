/*
 * Clears stored Gmail settings through GmailSettingsCleaner and, once its callback runs, shows a
 * two-button alert with the gmail_unsupported_message text. Choosing setup opens
 * EmailConfigActivity. The dialog is shown under the tag field's value, and onDialogResult acts
 * only on results carrying that same tag. The visible screen is the shared themed settings Compose
 * content.
 */
package au.com.dorrafen.compose.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.activity.email.EmailConfigActivity
import component.FragmentComponent
import di.DummyFragmentComponent
import ui.fragments.AlertDialogFragment
import ui.fragments.DialogResultListener
import app.docs.util.GmailSettingsCleaner

class GmailUnsupportedFragment : BaseSettingsFragment(), DialogResultListener {
  /**
   * Tag used both to show the dialog and to match its result; changing one use without the other
   * stops setup from opening.
   */
  private val tag = "alert"

  private var component: FragmentComponent? = null

  // Creates the component on first use
  private fun fragmentComponent(): DummyFragmentComponent {
    if (component == null) {
      component = DummyFragmentComponent()
    }
    return component as DummyFragmentComponent
  }

  override fun onDialogResult(tag: String?, whichButton: Int, userData: Bundle?) {
    if (tag == null) return

    // Cancel, any other button, or a result with another tag does nothing.
    if (tag == this.tag && whichButton == DialogInterface.BUTTON_POSITIVE) {
      EmailConfigActivity.start(context)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentComponent()?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The dialog is built inside the cleaner's callback, so it appears only when that callback
    // runs. It is skipped when state is restored, since the dialog is restored along with it.
    if (savedInstanceState == null) GmailSettingsCleaner.clearGmailSettings(requireActivity()) {
      val dialog = AlertDialogFragment.newTwoButton(
        null,
        getString(R.string.gmail_unsupported_message),
        R.string.setup, R.string.cancel,
        null
      )
      // Makes this fragment the dialog's target so its result can be routed back to
      // onDialogResult.
      dialog.setTargetFragment(this@GmailUnsupportedFragment, 0)
      dialog.show(requireFragmentManager(), tag)
    }

    return ComposeView(requireContext()).apply {
      // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it to
      // the fragment's view lifetime.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(SettingsFragmentComposables.themedSettingsContent)
    }
  }
}
