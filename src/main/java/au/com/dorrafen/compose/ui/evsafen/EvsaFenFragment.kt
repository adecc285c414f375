/*
 * Hosts the EvsaFen Compose screen in a fragment and turns its selection callback into an activity
 * result. newInstance packs the picker flag and an optional entry id into arguments. onCreate
 * reads the flag and starts loading data through the view model. When the screen reports back,
 * picker mode returns the chosen matter plus the echoed id, and the activity finishes either way.
 */
package au.com.dorrafen.compose.ui.evsafen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel
import au.com.dorrafen.leapmobile.model.SessionData
import app.config.SecurePreferences
import javax.inject.Inject
import mvp.Presenter
import org.parceler.Parcels
import app.theme.LEAPTheme

class EvsaFenFragment : HiltEvsaFenFragment() {

    companion object {
        /**
         * stringArg is stored under pickMatterEntryId and is read back only when a picker result
         * is built; null is allowed.
         */
        fun newInstance(isPickerMode: Boolean, stringArg: String?): EvsaFenFragment {
            return EvsaFenFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("picker_mode", isPickerMode)
                    putString("pickMatterEntryId", stringArg)
                }
            }
        }
    }

    private val viewModel: EvsaFenViewModel by viewModels()
    @Inject
    lateinit var sessionData: SessionData

    private var pickerMode: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        injected = false
        // sessionData is lateinit, so it must be filled by this point, because reading it two
        // lines below before injection throws.
        inject()

        pickerMode = requireArguments().getBoolean("picker_mode", false)
        viewModel.loadData(SecurePreferences(requireContext(), sessionData.userId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    // This runs inside the composition, so the flag is pushed to the view model
                    // again whenever this block recomposes.
                    viewModel.setPickerMode(pickerMode)
                    EvsaFenView(viewModel = viewModel) {
                        requireActivity().also { activity ->
                            // In picker mode the chosen matter is handed back to the caller
                            it?.also { selectedMatter ->
                                if (pickerMode) {
                                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                                        putExtra(
                                            "matterEntry",
                                            Parcels.wrap(selectedMatter)
                                        )
                                        // Echoes the id passed to newInstance unchanged, so the
                                        // caller gets it back alongside the matter; it is null if
                                        // none was given.
                                        putExtra("pickMatterEntryId", requireArguments().getString("pickMatterEntryId"))
                                    })
                                }
                            }
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): Presenter? {
        return null
    }
}
