/*
 * Shows a RecyclerView of matter details and fills it from DataEvents posted on the EventBus. The
 * same events also decide whether the Next menu action is shown. The fragment is on the bus from
 * onCreate to onDestroy. onViewCreated builds the adapter, gives it the injected presenter and
 * asks the presenter to load content. Firm events set the adapter's TBA flag and Next visibility.
 * Matter-number search results set an error text and Next visibility. Content and bundle events
 * feed the presenter and refresh the list. Referrer-card and staff pickers report back through
 * onActivityResult.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.documents.presenter.LansaNixDetailsPresenter
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus
import mvp.Presenter
import app.navigation.IntentNavigator
import app.lansanix.LansaNixDetailsAdapter
import app.ui.binding.RecyclerViewListFragmentBinding
import app.ui.contract.LansaNixDetailsView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.NamedItemLists
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.firm.Firm
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixActivity
import javax.inject.Inject
import org.parceler.Parcels

class LansaNixFragment : ScreenInjectableFragment(),
                          LansaNixDetailsView {

    /**
     * Null until onViewCreated builds it, so every adapter call uses ?. and is skipped for events
     * that arrive before the view exists.
     */
    private var adapter: LansaNixDetailsAdapter? = null
    @Inject lateinit var presenter: LansaNixDetailsPresenter

    private lateinit var binding: RecyclerViewListFragmentBinding
    /**
     * Drives the visibility of action_next in onPrepareOptionsMenu. It is set by the FIRM and
     * NEW_MATTER_SEARCH events and cleared by hideNext. Each change must be followed by
     * invalidateOptionsMenu for the menu to update.
     */
    private var nextEnabled = false

    override fun createPresenter(): Presenter {
        return presenter
    }

    /**
     * Returns true when the event carries an error, after showing its localized message and
     * logging it; callers then ignore the event's data.
     */
    private fun hasErrors(data: DataEvent<Any>): Boolean {
        if (data.error != null) {
            showMessage(data.error.localizedMessage)
            showError(data.error.localizedMessage, data.type?.value)
            return true
        }
        return false
    }
    /**
     * Logs an "errors" event with the message under "exception" and the DataType value, as a
     * string, under "http_request"; a null code is stored as a null string.
     */
    private fun showError(errorMessage: String?, code:Int?) {
        val bundle = Bundle()
        bundle.putString("exception", errorMessage)
        bundle.putString("http_request", code?.toString())
        mobileApplication.logEvent("errors", bundle)
    }

    override fun hideNext() {
        nextEnabled = false
        activity?.invalidateOptionsMenu()
    }

    override fun hideProgress() {
        binding.rvItemsList.visibility = View.VISIBLE
        binding.lansaNixProgress.visibility = View.GONE
    }

    override fun pickReferrerCard() {
        IntentNavigator.pickCard(requireActivity(), REQUEST_CODE_LINKED_CARD)
    }

    override fun showProgress() {
        binding.rvItemsList.visibility = View.GONE
        binding.lansaNixProgress.visibility = View.VISIBLE
    }

    override fun pickStaff(field: Int) {
        IntentNavigator.pickStaff(requireActivity(), field)
    }

    /**
     * Only RESULT_OK results are handled. REQUEST_CODE_LINKED_CARD carries a card; any other
     * request code is taken as a staff pick, and that code is the field number passed to
     * pickStaff, so the adapter knows which field to update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LINKED_CARD) {
                // If the "card_item" extra or its cardId is missing, nothing is fetched and no
                // progress is shown.
                val staffParcel = data?.getParcelableExtra<Parcelable>("card_item")?.let { Parcels.unwrap<CardListEntry>(it) }
                val cardId = staffParcel?.cardId
                cardId?.let {
                    // The REFERRER_CARD handler hides this progress again only when it receives a
                    // non-null card.
                    showProgress()
                    presenter.fetchReferrerCard(cardId)
                }
            }else {
                // A missing "staff" extra passes null staff to updateStaff for that field.
                val staff = Parcels.unwrap(data?.getParcelableExtra<Parcelable>("staff")) as Staff?
                adapter?.updateStaff(requestCode, staff)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads presenter, including createPresenter and
        // onViewCreated.
        helper.injectLansaNix(this)
        // The registration spans the whole fragment life, not just the view's, which is why the
        // handlers guard adapter calls with ?.
        EventBus.getDefault().register(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_matter, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerViewListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs for every DataEvent on the default bus; the DataType picks the branch and other types
     * are ignored.
     */
    @Subscribe
    fun onDataAvailable(dataData: DataEvent<Any>) {
        when (dataData.type) {
            DataType.REFERRER_CARD ->
                if (!hasErrors(dataData)) {
                    (dataData.data as Card?)?.let {
                        hideProgress()
                        adapter?.setReferrerCard(it)
                    }
                }

            DataType.FIRM -> if (!hasErrors(dataData)) {

                val firm: Firm? = dataData.data as Firm?

                val tba = firm?.firmDetails?.isAutoNumbering
                adapter?.setTba(tba)

                // Next shows only when auto numbering is exactly true; a null firm, null details,
                // null flag or false all hide it.
                nextEnabled = tba == true

                activity?.invalidateOptionsMenu()
            }
            // This branch has no error check, so a null list still reaches populateWorkItems.
            DataType.CONTENT -> {

                val list = dataData.data as NamedItemLists?
                presenter.populateWorkItems(list)
                adapter?.refreshFileNumber()
            }
            DataType.MATTER_BUNDLE_DETAILS -> if (!hasErrors(dataData)) {
                presenter.setMatterBundle(dataData.data as MatterRemoteBundle?)
                // ensureAcl runs only after the bundle has been stored, and only when the event
                // had no error.
                presenter.ensureAcl()
                adapter?.notifyDataSetChanged()
            }
            DataType.NEW_MATTER_SEARCH -> {
                hideProgress()
                // On error, Next is hidden and the handler returns before the adapter's error text
                // is touched.
                if (hasErrors(dataData)) {
                    nextEnabled = false
                    activity?.invalidateOptionsMenu()
                    return
                }
                val matches = dataData.data as List<*>?
                nextEnabled = matches == null || matches.size == 0
                val errorServerMsg = if (nextEnabled) null else "Matter number already exists!"
                adapter?.setError(errorServerMsg)
                activity?.invalidateOptionsMenu()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Next posts the presenter's current bundle as MATTER_BUNDLE_CLIENT before the host moves on;
     * the host activity must be a LansaNixActivity for the cast to succeed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        if (item.itemId == R.id.action_next) {
            // Pass data to matter bundle
            EventBus.post(DataEvent(DataType.MATTER_BUNDLE_CLIENT, presenter.getMatterBundle()))
            (activity as LansaNixActivity).goToNextPage()
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val actionItem = menu.findItem(R.id.action_next)
        // Re-read on each invalidateOptionsMenu; findItem gives null if the inflated menu lacks
        // the item, hence ?.
        actionItem?.isVisible = nextEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set layout manager
        binding.rvItemsList.layoutManager = LinearLayoutManager(context)
        binding.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.rvItemsList.setHasFixedSize(true)

        // set padding
        val padding = resources.run {
            // Converts 108 dp of bottom padding to pixels for the screen density; at density 2.0
            // that is 216 px.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, displayMetrics).toInt()
        }
        binding.rvItemsList.setPadding(0, 0, 0, padding)

        // set data adapter
        adapter = LansaNixDetailsAdapter(context)
        binding.rvItemsList.adapter = adapter
        // The presenter is attached before loadContent starts the data flow below.
        adapter?.setPresenter(presenter)

        presenter.loadContent()
    }

    companion object {
        /**
         * Must differ from every staff field number, because onActivityResult treats any other
         * request code as a staff result.
         */
        private const val REQUEST_CODE_LINKED_CARD = 9999
    }
}
