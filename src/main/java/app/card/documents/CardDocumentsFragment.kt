/*
 * Shows the documents linked to one card in a swipe-refresh list, and lets the user open, delete
 * or add documents. loadData asks the card repository for the card's linked documents. The results
 * arrive as bus events in onCardDataAvailable, which ignores other cards, drops deleted entries,
 * sorts newest first and fills the adapter. A delete goes from a per-row bottom sheet to a
 * confirmation dialog, and the dialog's result returns through onActivityResult, which calls the
 * document repository. That callback posts a DELETE_CARD_DOCUMENT event, which triggers a forced
 * reload; the FAB menu starts scanner or media import for this card.
 */
package app.card.documents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.CorrespondenceAdapter
import app.card.editor.CardUpdatePresenter
import app.events.DataEvent
import app.events.EventBus
import app.navigation.IntentNavigator
import app.support.DataEvents
import app.ui.binding.CardDocumentListBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem
import bottomsheet.menu.MenuClickListener
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.parceler.Parcels
import mvp.Presenter
import ui.fragments.AlertDialogFragment

/**
 * Card related documents
 */
class CardDocumentsFragment : InjectedSwipeRefreshFragment(),
    BottomSheetActionsMenu.MenuItemClickListener, MenuClickListener {

    /**
     * Supplies the card repository used by loadData and the document repository used for deletion.
     * It is injected in onCreate, before anything reads it.
     */
    @Inject lateinit var mPresenter: CardUpdatePresenter
    @Inject lateinit var mSessionData: SessionData

    /**
     * Create menu for the FAB, built once on the first tap by initMenuItems and reused after that.
     */
    private var menuItems: Array<MenuItem>? = null
    /**
     * Card whose documents are listed. It is read from the arguments in onCreate, and events for
     * any other card id are ignored.
     */
    private var cardId: String? = null
    private lateinit var binding: CardDocumentListBinding
    /**
     * Created with the fragment, so it outlives view recreation; onViewCreated attaches it to each
     * new list.
     */
    private val adapter = CorrespondenceAdapter()

    override fun createPresenter(): Presenter? {
        return mPresenter
    }

    /**
     * Receives bus events while registered, from onCreate until onDestroy. Both CARD and
     * CARD_LINKED_DOCUMENTS payloads are cast to Card, so either event can refresh the list.
     */
    @Subscribe
    fun onCardDataAvailable(dataEvent: DataEvent<out Any?>) {
        when (dataEvent.type) {
            DataType.CARD, DataType.CARD_LINKED_DOCUMENTS -> {
                val card = dataEvent.data as Card?
                if (card?.id != cardId) {
                    return
                }
                hideProgress()
                // Null documents clear the list. Otherwise a copy is filtered, so the card's own
                // list is not modified.
                val documents = card?.documents
                if (documents != null) {
                    val cardDocuments = ArrayList<CardDocument>()
                    cardDocuments.addAll(documents)
                    removeDeletedDocuments(cardDocuments)

                    // An empty filtered list clears the adapter, so no stale rows remain.
                    if (cardDocuments.isEmpty()) {
                        adapter.setItems(cardDocuments)
                    } else {
                        onNetworkRetry()
                        // Orders newest first by created value, so created values 3, 1 and 2 come
                        // out as 3, 2, 1. sortedWith returns a new list and keeps items with equal
                        // values in their original order.
                        val sorted = cardDocuments.sortedWith(
                            CreatedDateComparator()
                        )
                        adapter.setItems(sorted)
                    }
                } else {
                    adapter.setItems(ArrayList())
                }
            }
            // Result posted by the delete callback in onActivityResult. On an error the message is
            // shown and the list is kept; otherwise the list is force-reloaded so the deleted row
            // disappears.
            DataType.DELETE_CARD_DOCUMENT -> {
                hideProgress()
                if (!handleError(dataEvent)) {
                    loadData(true)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the presenter or session data are read. Registration lasts
        // until onDestroy, so events keep arriving across view recreation.
        inject()
        EventBus.getDefault().register(this)
        // requireArguments throws when the fragment has no arguments; newInstance always sets the
        // cardId key.
        cardId = requireArguments().getString("cardId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardDocumentListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun isCacheAllowed(): Boolean {
        return false
    }

    /**
     * Receives clicks from both bottom sheets: the per-document menu (delete) and the FAB create
     * menu (scanner, media).
     */
    override fun onMenuItemClicked(menu: MenuItem) {
        when (menu.id) {
            R.id.menu_document_delete -> {
                // Delete items carry their document as data, set in showDocumentMenu.
                val document = menu.data as CardDocument
                showDeleteConfirmation(document)
            }
            R.id.menu_new_multi_media -> {
                // The !! throws if the session has no staff id.
                IntentNavigator.startImportMediaForMatter(
                    requireActivity(), null, cardId, mSessionData.staffId!!, null
                )
            }
            R.id.menu_new_scanner -> {
                IntentNavigator.openDocumentScanner(
                    requireActivity(), MatterEntry(), cardId, null
                )
            }
        }
    }

    override fun onItemMenuClicked(anchor: View) {
        // Maps the tapped row view back to its list position. The !! throws if the adapter has no
        // item there.
        val position: Int = mListView.getPositionForView(anchor)
        val document = adapter.getItem(position)!!
        showDocumentMenu(document)
    }

    private fun showDocumentMenu(document: CardDocument) {
        val items = arrayOf(
            MenuItem(
                R.id.menu_document_delete,
                R.drawable.ic_action_delete,
                R.string.correspondence_action_delete,
                document
            )
        )
        BottomSheetActionsMenu.newInstance(document.getDisplayName())
            .setMenuItems(items)
            .setListener(this)
            .show(parentFragmentManager, null)
    }

    /**
     * Removes items in place through the iterator, which avoids the
     * ConcurrentModificationException that removal inside a for-each loop would raise. Only
     * deleteCode 1 is dropped, so codes 0, 1 and 2 leave the first and third documents.
     */
    private fun removeDeletedDocuments(documents: ArrayList<CardDocument>) {
        val iterator = documents.listIterator()
        while (iterator.hasNext()) {
            val document = iterator.next()
            if (document.deleteCode == 1) {
                iterator.remove()
            }
        }
    }

    /**
     * The document travels wrapped in the result intent so that onActivityResult can recover it.
     * 89892 is the request code matched there.
     */
    private fun showDeleteConfirmation(document: CardDocument) {
        val displayName = String.format(
            getString(R.string.document_action_confirm_delete_message),
            document.name
        )
        val data = Intent()
        data.putExtra("document", Parcels.wrap(document))

        val fragment = AlertDialogFragment.newTwoButton(
            getString(R.string.document_action_confirm_delete_title),
            displayName,
            R.string.correspondence_action_delete,
            R.string.cancel, null
        ).setResultIntent(data)
        fragment.setTargetFragment(this, 89892)
        fragment.show(parentFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyListDivider()
        adapter.setActionListener(this)

        // padding for FAB
        val bottomPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics
        ).toInt()
            // Converts 108dp to pixels, for example 216 px at density 2, so the last rows can
            // scroll clear of the FAB.
            binding.swipeRefresh.listView.setPadding(0, 0, 0, bottomPadding)
        // Set the adapter
        binding.swipeRefresh.listView.setAdapter(adapter)
        binding.swipeRefresh.listView.setNestedScrollingEnabled(true)
        // Opens the viewer only when the document has both an id and a type; tapping any other row
        // does nothing.
        binding.swipeRefresh.listView.setOnItemClickListener { _, _, position, _ ->
                // navigate to document viewer
                val params = CardParams(DataType.GET_CARD_DOCUMENT, true)
                params.cardId = cardId
                val document = adapter.getItem(position)
                val documentId = document.id
                val documentFormat = document.type
                if (documentId != null && documentFormat != null) {
                    IntentNavigator.openDocumentViewerWithFolder(
                        requireActivity(), MatterEntry(),
                        document, null, false, false
                    )
                }
        }

        binding.fab.setOnClickListener { showCreateMenu() }
    }

    private fun showCreateMenu() {
        // initMenuItems fills the field on first use. Copying it into a local value lets the null
        // check smart-cast.
        initMenuItems()
        val menuItems = menuItems
        if (menuItems != null) {
            BottomSheetActionsMenu.newInstance(getString(R.string.create_new))
                .setMenuItems(menuItems)
                .setListener(this)
                .show(parentFragmentManager, null)
        }
    }

    private fun initMenuItems() {
        if (menuItems == null) {
            menuItems = arrayOf(
                MenuItem(  // scanner
                    R.id.menu_new_scanner,
                    R.drawable.ic_scanner,
                    R.string.scanner,
                    null
                ),
                MenuItem( // media
                    R.id.menu_new_multi_media,
                    R.drawable.ic_media_action,
                    R.string.media, null
                )
            )
        }
    }

    /**
     * Requests this card's linked documents with the given refresh flag. The result is handled by
     * onCardDataAvailable and is not returned here.
     */
    override fun loadData(forceRefresh: Boolean) {
        mPresenter.cardRepository.loadCard(
            CardParams(DataType.CARD_LINKED_DOCUMENTS, forceRefresh)
            .also { it.cardId = cardId }, null
        )
        onSessionExpired()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Runs only when the dialog returns RESULT_OK under the delete request code;
            // cancelling does nothing.
            89892 -> if (resultCode == Activity.RESULT_OK) {
                onSessionExpired()

                val document = Parcels.unwrap<Any>(
                    data?.getParcelableExtra<Parcelable>("document")
                ) as CardDocument
                // A document without an id is not deleted. The callback turns success or failure
                // into a DELETE_CARD_DOCUMENT event for onCardDataAvailable.
                document.id?.let {
                    val params = CardParams(DataType.DELETE_CARD_DOCUMENT, true)
                    params.cardId = cardId
                    mPresenter.documentRepository.deleteDocument(it, object : ServiceCallback<String> {
                        override fun onSuccess(data: String?) = DataEvents.postData(params.dataType, data)
                        override fun onException(exception: Exception) = DataEvents.postError(params.dataType, exception)
                    })
                }
            }
        }
    }

    /**
     * When the event carries an error, shows its localized message and returns true; otherwise
     * returns false.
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
         * Stores cardId under the key that onCreate reads back.
         */
        fun newInstance(cardId: String): CardDocumentsFragment {
            val fragment = CardDocumentsFragment()
            val args = Bundle()
            args.putString("cardId", cardId)
            fragment.arguments = args
            return fragment
        }
    }
}
