/*
 * Lists the matters linked to one card and opens the chosen one. loadData asks the presenter to
 * sync the card's linked matters. The result arrives as a CARD_LINKED_MATTERS bus event; its
 * entries with deletecode 0 are converted to MatterEntry and shown. Tapping a row hands the entry
 * to the presenter's openMatter. onMatterSelected, the MatterEntryCallback method, finishes the
 * host activity and navigates to the matter.
 */
package app.card.documents

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.card.editor.MatterCardPresenter
import app.docs.view.MatterEntryCallback
import app.events.DataEvent
import app.events.EventBus
import app.navigation.IntentNavigator
import app.lansanix.MatterAdapter
import app.ui.binding.CardRelatedMattersBinding
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import mvp.Presenter

/**
 * Card related matters
 */
class LinkedMattersFragment : AddressFormBaseFragment(), MatterEntryCallback {

    @Inject lateinit var mPresenter: MatterCardPresenter
    /**
     * Read from the arguments in onCreate and sent with every load request.
     */
    private var cardId: String? = null
    private lateinit var binding: CardRelatedMattersBinding
    private val adapter = MatterAdapter()

    /**
     * Events are not filtered by card id here, so any CARD_LINKED_MATTERS event replaces the list.
     * hideProgress runs after both success and error.
     */
    @Subscribe
    fun onCardDataAvailable(dataEvent: DataEvent<out Any?>) {
        when (dataEvent.type) {
            DataType.CARD_LINKED_MATTERS -> {
                if (!handleError(dataEvent)) {
                    // map data
                    val items = dataEvent.data as List<MatterEntryV1>
                    val posts: MutableList<MatterEntry> = ArrayList()
                    for (item in items) {
                        if (item.deletecode == 0) {
                            posts.add(item.toMatterEntry())
                        }
                    }

                    // With no entries left, the adapter is cleared so earlier items are not
                    // kept.
                    if (posts.isNotEmpty()) {
                        onNetworkRetry()
                    }
                    adapter.setItems(posts)
                }
                hideProgress()
            }
            else -> {}
        }
    }

    override fun createPresenter(): Presenter? {
        return mPresenter
    }

    override fun isCacheAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // Stays registered until onDestroy, so events keep arriving across view recreation.
        EventBus.getDefault().register(this)
        cardId = requireArguments().getString("cardId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardRelatedMattersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyListDivider()
        // padding for fab
        val bottomPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics
        ).toInt()
        val swipeRefresh = binding.swipeRefresh
        // 108dp of bottom padding, 324 px at density 3, keeps the last rows scrollable clear of
        // the FAB.
        swipeRefresh.listView.setPadding(0, 0, 0, bottomPadding)
        // Set the adapter
        swipeRefresh.listView.setAdapter(adapter)
        swipeRefresh.listView.setNestedScrollingEnabled(true)

        // Opening is handed to the presenter instead of navigating from here.
        swipeRefresh.listView.setOnItemClickListener { _, _, position, _ ->
            val matterEntry = adapter.getItem(position)
            mPresenter.openMatter(matterEntry as MatterEntry)
        }
    }

    override fun onMatterSelected(matterEntry: MatterEntry) {
        // navigate
        finishActivity()
        // requireContext throws if the fragment is no longer attached when this runs.
        IntentNavigator.openZalleVex(requireContext(), matterEntry, 0)
    }

    /**
     * Asks the presenter to sync the linked matters for cardId with the given refresh flag; the
     * results come back through onCardDataAvailable.
     */
    override fun loadData(forceRefresh: Boolean) {
        mPresenter.syncCard(
            CardParams(DataType.CARD_LINKED_MATTERS, forceRefresh)
            .also { it.cardId = cardId }
        )
        onSessionExpired()
    }

    /**
     * When the event carries an error, shows its localized message and returns true, and the
     * caller then leaves the list unchanged; otherwise returns false.
     */
    private fun handleError(dataEvent: DataEvent<out Any?>): Boolean {
        val error = dataEvent.error
        if (error != null) {
            showMessage(error.localizedMessage)
            return true
        }
        return false
    }

    companion object Factory {

        /**
         * Stores cardId under the key that onCreate reads.
         */
        fun newInstance(cardId: String): LinkedMattersFragment {
            val fragment = LinkedMattersFragment()
            val args = Bundle()
            args.putString("cardId", cardId)
            fragment.arguments = args
            return fragment
        }
    }
}
