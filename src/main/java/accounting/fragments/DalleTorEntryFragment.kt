/*
 * Hosts a Compose entry screen for one matter and serves as the FeeDialogHost of its
 * DalleTorEntryViewModel, turning the view model's requests into dialogs, toasts, strings and an
 * activity result. newInstance stores the matter and optional id as arguments. onCreate fetches
 * the view model, registers this fragment as its view and hands it those arguments. onCreateView
 * renders DalleTorEntry against that same view model, so onCreate must run before anything reads
 * viewModel.
 */
package accounting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.theme.LEAPTheme
import app.ui.dalletor.DalleTorEntry
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.FeeDialogHost
import au.com.dorrafen.services.models.Matter
import ui.fragments.AlertDialogFragment

class DalleTorEntryFragment : HiltDalleTorEntryFragment(), FeeDialogHost {
    /**
     * Scoped to this fragment by ViewModelProvider(this), so the same instance survives a
     * configuration change even though the fragment object is recreated.
     */
    private lateinit var viewModel: DalleTorEntryViewModel

    companion object {
        @JvmStatic
        fun newInstance(matter: Matter, dalleTorId: String?) = DalleTorEntryFragment().apply {
            // onCreate reads these back under the same keys; dalleTorId may be null.
            arguments = Bundle().apply {
                putSerializable("matter", matter)
                putString("dalleTorId", dalleTorId)
            }
        }
    }


    override fun showAlertDialog(
        title: String?,
        message: String?,
        positiveButtonResId: Int,
        negativeButtonResId: Int,
        userData: Bundle?,
        tag: String
    ) {
        // Shown on the activity's fragment manager, not this fragment's child manager, under the
        // caller's tag.
        AlertDialogFragment.newTwoButton(title, message, positiveButtonResId, negativeButtonResId, userData)
            .show(requireActivity().supportFragmentManager, tag)
    }

    override fun showToast(stringResId: Int) {
        Toast.makeText(requireContext(), stringResId, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(message: String, tag: String) {
        AlertDialogFragment.newMessage(message).show(requireActivity().supportFragmentManager, tag)
    }

    override fun showMessageResource(stringResId: Int, tag: String) {
        showMessage(getResourceString(stringResId), tag)
    }

    override fun getResourceString(stringResId: Int): String {
        return getString(stringResId)
    }

    /**
     * Passes the button, tag and userData on unchanged; calling it before onCreate throws because
     * viewModel is still unset.
     */
    fun onDialogResult(tag: String?, whichButton: Int, userData: Bundle?) {
        viewModel.onAlertResult(tag, whichButton, userData)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs the host to be an AppCompatActivity or it throws; a missing action bar is
        // simply skipped.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.hide()

        viewModel = ViewModelProvider(this).get(DalleTorEntryViewModel::class.java)
        // Reassigned on every onCreate so that a view model which outlives an earlier fragment
        // calls back into this one.
        viewModel.view = this
        viewModel.setup(
            arguments?.getSerializable("matter") as Matter?,
            arguments?.getString("dalleTorId")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LEAPTheme {
                    DalleTorEntry(model = viewModel)
                }
            }
        }
    }

    /**
     * Set result code and finish the activity
     *
     * @param resultCode activity result code
     */
    override fun finishWithResult(resultCode: Int) {

        val activity = requireActivity()

        activity.setResult(resultCode)
        activity.finish()
    }

    fun shouldCancel() = viewModel.shouldCancel()
}
