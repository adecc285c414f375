/*
 * Shows the card list as Compose content and doubles as a contact picker when a picker mode is
 * passed in. newInstance stores the picker mode and caller arguments in the fragment arguments,
 * onCreate reads the mode back, and onCreateView builds the UI that depends on it, so the
 * arguments must be set before the fragment is created. The floating button opens a bottom sheet
 * whose two entries start a new person or organization card. Leaving the list in picker mode hands
 * the chosen contact back to the host activity as its result, and the activity then finishes.
 */
package au.com.dorrafen.compose.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.IntentNavigator
import app.theme.LEAPTheme
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel
import au.com.dorrafen.leapdoc.model.EmailScope
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapmobile.model.SessionData
import bottomsheet.menu.BottomSheetActionsMenu
import org.parceler.Parcels
import mvp.Presenter
import java.io.Serializable
import javax.inject.Inject

class CardListFragment : HiltCardFragment(),
    BottomSheetActionsMenu.MenuItemClickListener {

    private var pickerMode: EmailScope? = null

    /**
     * Cache for the bottom-sheet entries, filled on first use by createMenuItems and reused for
     * every later menu shown by this fragment instance.
     */
    private var menuItems: Array<BottomSheetActionsMenu.MenuItem>? = null

    @Inject
    lateinit var sessionData: SessionData

    private val viewModel by viewModels<CardListViewModel>()

    private fun showCreateMenu() {
        val title = getString(R.string.create_new)

        BottomSheetActionsMenu
            .newInstance(title)
            .setMenuItems(createMenuItems())
            .setListener(this)
            .show(parentFragmentManager, null)
    }

    private fun createMenuItems(): Array<BottomSheetActionsMenu.MenuItem> {
        if (menuItems == null) {
            menuItems = arrayOf(
                BottomSheetActionsMenu.MenuItem(
                    R.id.menu_new_person_card,
                    R.drawable.ic_person,
                    R.string.person_card,
                    null
                ),
                BottomSheetActionsMenu.MenuItem(
                    R.id.menu_new_organization_card,
                    R.drawable.ic_company,
                    R.string.organization_card,
                    null
                )
            )
        }
        // The fallback is needed because a mutable property cannot be smart-cast to non-null;
        // after the assignment above it returns the cached array.
        return menuItems ?: arrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        injectIfNeeded()

        // The key matches the one written in newInstance, and a missing or null value leaves
        // pickerMode null, which means the plain list mode with no result returned.
        pickerMode = requireArguments().getSerializable("contact_picker_mode") as EmailScope?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    // This runs during composition, so the picker mode is pushed to the view model
                    // again on every recomposition of this content.
                    viewModel.setPickerMode(pickerMode)

                    CardListView(
                        model = viewModel,
                        onFabButtonClick = {
                            showCreateMenu()
                        },
                        onQuit = { contactContext ->
                            val activity = requireActivity()
                            // In picker mode the chosen contact is handed back to the calling activity
                            if (pickerMode != null && contactContext != null) {
                                val results = Intent().apply {
                                    // Copies every fragment argument into the result, including
                                    // the caller's card_picker_arguments, so the caller receives
                                    // its own arguments back with the selection.
                                    putExtras(requireArguments())
                                }
                                // An EMAIL scope returns an email contact built from the
                                // selection, and any other scope returns the raw card list entry.
                                if (pickerMode == EmailScope.EMAIL) {
                                    val email = contactContext.emailContact?.email
                                    // With a null or empty address the result is marked cancelled
                                    // and a toast explains why. The activity still finishes below.
                                    if (!email.isNullOrEmpty()) {
                                        val displayName = contactContext.emailContact?.displayName
                                        val id = contactContext.emailContact?.id

                                        val contactSelected =
                                            au.com.dorrafen.services.models.email.EmailContact()
                                                .apply {
                                                    this.displayName = displayName
                                                    this.email = email
                                                    this.id = id
                                                }

                                        results.putExtra(
                                            "emailContact",
                                            contactSelected
                                        )
                                        activity.setResult(Activity.RESULT_OK, results)
                                    } else {
                                        activity.setResult(Activity.RESULT_CANCELED)
                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.email_address_not_available),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    // When the selection has no card entry, no result is set here,
                                    // so the activity finishes with whatever result it already
                                    // had.
                                    contactContext.cardListEntry?.let { cardItem ->
                                        results.putExtra("card_item", Parcels.wrap(cardItem))
                                        activity.setResult(Activity.RESULT_OK, results)
                                    }
                                }
                            }
                            activity.finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Ids are matched against the two entries built in createMenuItems. Any other id is ignored.
     */
    override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) {
            when (menu.menuId) {
                R.id.menu_new_person_card -> {
                    IntentNavigator.openNewCard(
                        requireActivity(),
                        CardActivity.CardMode.VIEW_PERSON_CARD,
                        false,
                        null,
                        0
                    )
                }
                R.id.menu_new_organization_card -> {
                    IntentNavigator.openNewCard(
                        requireActivity(),
                        CardActivity.CardMode.VIEW_ORGANIZATION_CARD,
                        false,
                        null,
                        0
                    )
                }
                else -> {
                }
            }
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    companion object {

        /**
         * Both values may be null. A null cardPickerMode stores null under the key, which onCreate
         * reads as not being in picker mode.
         */
        fun newInstance(
            cardPickerMode: EmailScope? = null,
            args: Serializable? = null
        ): CardListFragment {
            val fragment = CardListFragment()
            val arguments = Bundle()
            arguments.putSerializable("contact_picker_mode", cardPickerMode)
            // This file never reads the value back by key. It only returns to the caller because
            // onQuit copies the whole argument bundle into the picker result.
            arguments.putSerializable("card_picker_arguments", args)
            fragment.arguments = arguments
            return fragment
        }
    }
}
