/*
 * Runs the client step of new-matter creation. It shows a client card in a list, lets the user
 * pick an existing card or create a person or organisation card, and saves the matter through the
 * injected presenter. Results arrive two ways: card activities report back through
 * onActivityResult under request codes 9999 and 8888, and loaded or saved data arrives as bus
 * events handled in onCardDataAvailable. Saving shows a progress dialog under a fixed tag, and the
 * MATTER_CREATED handler dismisses it by that same tag. Bus delivery spans from registration in
 * onCreate to unregistration in onDestroy.
 */
package app.fields

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.documents.presenter.LansaNixPresenter
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus
import mvp.Presenter
import app.navigation.IntentNavigator
import app.lansanix.LansaNixClientAdapter
import app.ui.binding.RecyclerViewListFragmentBinding
import app.ui.contract.LansaNixClientView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import javax.inject.Inject
import org.parceler.Parcels
import ui.fragments.ProgressDialogFragment

class LansaNixClientFragment : DetailInjectableFragment(), LansaNixClientView {

    @Inject
    lateinit var presenter: LansaNixPresenter

    private var adapter: LansaNixClientAdapter? = null

    private lateinit var binding: RecyclerViewListFragmentBinding

    /**
     * Holds the matter number when MATTER_CREATED returns a String instead of a MatterEntry. It
     * stays set until a MATTER_LIST event contains an entry with that number; then that entry
     * opens and the field is cleared.
     */
    private var pendingMatterNumber: String? = null

    /**
     * Returns true after showing and logging the event's error, or false when there is none so the
     * caller goes on to read the data. Example: an event whose error is non-null shows its
     * localized message, logs "errors" with the type's value, and the caller skips its data
     * branch.
     */
    private fun handleErrorEvent(dataEvent: DataEvent<Any>): Boolean = dataEvent.error?.let {
        showMessage(it.localizedMessage)
        logError(it.localizedMessage, dataEvent.type?.value)
        true
    } ?: false

    /**
     * The event type's numeric value goes under "http_request" as a string, or as null when the
     * event has no type.
     */
    private fun logError(errorMessage: String?, code: Int?) {
        val bundle = Bundle()
        bundle.putString("exception", errorMessage)
        bundle.putString("http_request", code?.toString())
        mobileApplication.logEvent("errors", bundle)
    }

    /**
     * The tag passed to show is the one dismissSavingDialog searches for, so the two must stay
     * equal or the dialog is never dismissed.
     */
    fun showSavingDialog() {
        val fragment = ProgressDialogFragment.newMessage(getString(R.string.saving))
        fragment.setTargetFragment(this, 0)
        fragment.show(requireFragmentManager(), "LansaNixClientFragment")
    }

    /**
     * hideProgress and showProgress swap visibility so only one of the list and the spinner shows
     * at a time.
     */
    override fun hideProgress() {
        binding.rvItemsList.setVisibility(View.VISIBLE)
        binding.lansaNixProgress.setVisibility(View.GONE)
    }

    /**
     * Request code 8888 sends the created card back to the 8888 branch of onActivityResult.
     * openNewOrganisationCard reuses the same code and the same branch.
     */
    override fun openNewPersonCard() {
        IntentNavigator.openNewCard(requireActivity(), CardActivity.CardMode.VIEW_PERSON_CARD, true, null, 8888)
    }

    override fun pickCard() {
        IntentNavigator.pickCard(requireActivity(), 9999)
    }

    override fun showProgress() {
        binding.rvItemsList.setVisibility(View.GONE)
        binding.lansaNixProgress.setVisibility(View.VISIBLE)
    }

    /**
     * Only RESULT_OK is handled, so cancelled pickers change nothing. Both branches read the
     * Parceler-wrapped "card_item" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // card picked from the card list
                9999 -> {
                    // A missing extra, or an entry without a card id, shows the cannot-add message
                    // instead of calling the presenter.
                    val cardItem = Parcels.unwrap<Any>(data?.getParcelableExtra<Parcelable>("card_item")) as CardListEntry?
                    val cardId = cardItem?.cardId
                    if (cardId != null) {
                        presenter.selectCard(cardId)
                    } else {
                        showMessage(getString(R.string.new_matter_error_card_cannot_add))
                    }
                }
                // newly created card
                8888 -> {
                    // A newly created card goes straight to the adapter. A null card is ignored
                    // silently.
                    val card = Parcels.unwrap<Any>(data?.getParcelableExtra<Parcelable>("card_item")) as Card?
                    if (card != null) {
                        adapter?.setCard(card)
                    }
                }
            }
        }
    }


    /**
     * Dispatches bus events by type, and any other type falls through to the empty else branch.
     */
    @Subscribe
    fun onCardDataAvailable(dataEvent: DataEvent<Any>) {
        when (dataEvent.type) {
            DataType.MATTER_CARD -> {
                // The spinner is hidden before the error check, so it clears on failure as well as
                // on success.
                hideProgress()
                if (!handleErrorEvent(dataEvent)) {
                    val card = dataEvent.data as Card?
                    if (card != null) {
                        adapter?.setCard(card)
                    } else {
                        showMessage(getString(R.string.new_matter_error_card_cannot_add))
                    }
                }
            }
            // Passes the bundle to the presenter, then shows the card from the fragment's
            // "card_item" argument. When that argument holds no card, the return exits the handler
            // without touching the adapter.
            DataType.MATTER_BUNDLE_CLIENT -> {
                if (!handleErrorEvent(dataEvent)) {
                    val bundle = dataEvent.data as MatterRemoteBundle?
                    presenter.setMatterRemoteBundle(bundle)
                    (Parcels.unwrap<Any>(arguments?.getParcelable<Parcelable>("card_item")) as Card?).let {
                        adapter?.setCard(it ?: return)
                    }
                }
            }
            DataType.MATTER_LIST -> {
                // This list event is ignored unless a matter number is pending. If the list lacks
                // that number, the pending value stays set and the activity stays open. Example:
                // with "123" pending and entries "120" and "123", entry "123" opens, the pending
                // value clears, and the activity finishes.
                val matterNumber = pendingMatterNumber ?: return
                val evsaFen = dataEvent.data as EvsaFen?
                val entry = evsaFen?.data?.find {
                    it.matterNumber == matterNumber
                }
                entry?.let {
                    IntentNavigator.openZalleVex(requireContext(), it, 0)
                    pendingMatterNumber = null
                    finishActivity()
                }
            }
            // On success a MatterEntry result opens at once, while a String result is only
            // recorded as pending. Any other result type opens nothing. The dialog is dismissed
            // and analytics are logged whether or not there was an error.
            DataType.MATTER_CREATED -> {
                var hasErrors = handleErrorEvent(dataEvent)
                if (!hasErrors) {

                    val result = dataEvent.data
                    when (result) {
                        is MatterEntry -> {
                            result.let {
                                IntentNavigator.openZalleVex(requireContext(), result, 0)
                            }
                        }
                        is String -> {
                            pendingMatterNumber = result
                        }
                    }


                    Toast.makeText(context, "Matter Created", Toast.LENGTH_SHORT).show()
                    // A matter known only by its number opens, and the wizard closes, once a
                    // MATTER_LIST event lists it.
                    if (pendingMatterNumber == null) finishActivity()
                }
                dismissSavingDialog()


                val bundle = Bundle()
                // The nullable Boolean is turned into "true", "false" or "null", the last when the
                // presenter has no card.
                bundle.putString("new_client_card", (presenter.getCard()?.isNew()).toString())
                bundle.putString("save_result", (!hasErrors).toString())
                mobileApplication.logEvent("matter_create", bundle)
            }
            else -> {
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before registration, so presenter is set before any event handler can use
        // it.
        helper.inject(this)
        EventBus.getDefault().register(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_matter_save, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerViewListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Save shows the dialog and then asks the presenter to create the matter. The outcome returns
     * later as a MATTER_CREATED event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            showSavingDialog()
            presenter.createMatter()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Save stays hidden until a card is set. refreshMenu invalidates the menu so this check runs
        // again.
        menu.findItem(R.id.action_save)?.isVisible = presenter.getCard() != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItemsList.layoutManager = LinearLayoutManager(context)
        binding.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.rvItemsList.setHasFixedSize(true)
        // Converts 108dp to pixels for bottom padding, e.g. 216px at a density of 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics).toInt()
        binding.rvItemsList.setPadding(0, 0, 0, padding)
        adapter = LansaNixClientAdapter(context)
        // Item actions in the list are reported to the presenter.
        adapter?.setListener(presenter)
        binding.rvItemsList.adapter = adapter
    }

    override fun createPresenter(): Presenter? {
        return presenter
    }

    override fun refreshMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun dismissSavingDialog() {
        // Looks up the dialog by the tag used in showSavingDialog. If no ProgressDialogFragment
        // has that tag, nothing happens.
        val fragment = requireFragmentManager().findFragmentByTag("LansaNixClientFragment")
        if (fragment != null && fragment is ProgressDialogFragment) {
            fragment.dismiss()
        }
    }

    override fun openNewOrganisationCard() {
        IntentNavigator.openNewCard(requireActivity(), CardActivity.CardMode.VIEW_ORGANIZATION_CARD, true, null, 8888)
    }

    companion object

}
