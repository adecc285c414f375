/*
 * Draws person details with Compose instead of an inflated layout, with the base class's MVP
 * handling turned off and no presenter supplied. Its ComposeView reads values from the fragment
 * arguments and passes them to PersonDetailsContainer inside LEAPTheme.
 */
package au.com.dorrafen.compose.ui.card.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import au.com.dorrafen.docservices.models.matter.MatterEntry
import mvp.Presenter
import org.parceler.Parcels
import app.theme.LEAPTheme

class PersonDetailsFragment : PersonDetailsFragmentBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    // requireArguments throws if arguments were never set, while absent keys give
                    // null strings or false.
                    PersonDetailsContainer(
                        requireArguments().getString("cardId"),
                        requireArguments().getString("personId"),
                        Parcels.unwrap<MatterEntry>(requireArguments().getParcelable("matterEntry")),
                        requireArguments().getBoolean("matter_time_recorded")
                    )
                }
            }
        }
        return composeView
    }

    override fun createPresenter(): Presenter? = null

    companion object {
        /**
         * No arguments are set here, so the caller must assign them before the view is created.
         */
        fun create(): PersonDetailsFragment = PersonDetailsFragment()
    }
}
