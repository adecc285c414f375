/*
 * Shows matter search results for one filter option and returns the picked matter to the hosting
 * activity. The option comes from the fragment arguments, and the results view calls back with a
 * matter or null. The activity always finishes afterwards. Unlike the EvsaFen fragment, there is
 * no picker flag or echoed id.
 */
package au.com.dorrafen.compose.ui.evsafen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import mvp.Presenter
import org.parceler.Parcels
import app.theme.LEAPTheme

class MatterSearchFragment : HiltMatterPanelFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        injected = false
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    val filterOption =
                        requireArguments().getSerializable("matter_filter_option") as MatterFilterOption
                    MatterSearchResultsView(filterOption = filterOption) {
                        // A null selection sets no result, so the caller sees the activity's
                        // default cancelled result.
                        if (it != null) {
                            requireActivity().also { activity ->
                                activity.setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra(
                                            "matterEntry",
                                            Parcels.wrap(it)
                                        )
                                    }
                                )
                            }
                        }
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createPresenter(): Presenter? {
        return null
    }
}
