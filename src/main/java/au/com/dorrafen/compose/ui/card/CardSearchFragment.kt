/*
 * Shows card search results as Compose content inside a dialog fragment, filtered by an option
 * taken from the fragment arguments. The view model is initialised once in onCreate and then given
 * the filter on each composition. Choosing a card wraps it and sets it as the host activity's OK
 * result before the activity finishes. Quitting without a selection finishes the activity without
 * setting a result.
 */
package au.com.dorrafen.compose.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import org.parceler.Parcels
import mvp.Presenter

class CardSearchFragment : HiltCardDialogFragment() {

    private val viewModel by viewModels<CardSearchResultsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        injectIfNeeded()

        // Called once per fragment creation, before onCreateView composes content that reads from
        // the view model.
        viewModel.initialise()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    // Without the argument (the activity starts the fragment without one when its
                    // extra is missing) the search covers all cards. It is re-read on each
                    // recomposition.
                    val filterOption = arguments?.getSerializable("card_filter_option") as? CardFilterOption ?: CardFilterOption.ALL

                    // Runs on every recomposition, so the view model's filter always matches the
                    // filterOption passed to Content below.
                    viewModel.setSelectedFilterOption(filterOption)

                    Content(
                        viewModel = viewModel,
                        filterOption = filterOption,
                        onQuit = { contactContext ->
                            contactContext?.let {
                                val resultIntent = Intent().apply {
                                    // Uses the same card_item extra key as the list fragment's
                                    // non-email picker result.
                                    putExtra("card_item", Parcels.wrap(contactContext))
                                }
                                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                            }
                            requireActivity().finish()
                        }
                    )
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
