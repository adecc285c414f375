/*
 * Hosts the card details screen in a fragment that builds no XML view: onCreateView returns a
 * ComposeView whose content is CardDetailsContainer inside LEAPTheme. The card, matter entry and
 * expanded flag all come from the fragment arguments, and the first two are unwrapped from
 * Parceler parcelables. onCreate sets mvpEnabled to false before helper.attach(this), and
 * createPresenter returns null.
 */
package au.com.dorrafen.compose.ui.card.details

import com.google.accompanist.pager.ExperimentalPagerApi
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.matter.MatterEntry
import mvp.Presenter
import org.parceler.Parcels

@OptIn(ExperimentalPagerApi::class)
class CardDetailsFragment : CardDetailsFragmentBase() {

    private val viewModel: CardDetailsContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mvpEnabled = false

        helper.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    // requireArguments throws if no bundle was set. A missing card_item or
                    // matterEntry key yields null, and a missing matter_time_recorded key yields
                    // false. The arguments are read again whenever this content recomposes.
                    CardDetailsContainer(
                        card = requireArguments().getParcelable<Parcelable>("card_item")
                            ?.let { parcelable -> Parcels.unwrap<CardListEntry>(parcelable) },
                        entry = requireArguments().getParcelable<Parcelable>("matterEntry")
                            ?.let { parcelable -> Parcels.unwrap<MatterEntry>(parcelable) },
                        isExpanded = requireArguments().getBoolean("matter_time_recorded"),
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createPresenter(): Presenter? = null

    companion object {

        /**
         * The returned fragment has no arguments set. A bundle with card_item, matterEntry and
         * matter_time_recorded must be supplied before onCreateView runs.
         */
        fun newInstance(): CardDetailsFragment {
            return CardDetailsFragment()
        }
    }
}
