/*
 * Keeps the state for a card list screen built with Compose. The screen can show card details or
 * act as a picker that returns a chosen card or email contact. loadData picks the filter option
 * and calls reload, which asks CardLoader for the list. The result comes back later as a DataEvent
 * on the EventBus to onCardListAvailable, which stores or merges the entries into mCardList.
 * processData then removes deleted cards, sets flags, groups the cards into lettered sections,
 * filters them and publishes cardListUiState. Selection lookups read that published map, so they
 * only work after a list has been processed.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.contactpicker.ContactContext
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.model.EmailScope
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.email.EmailContact
import app.config.SecurePreferences
import app.events.DataEvent
import app.events.EventBus
import app.contactaction.ModelListFilter
import app.indexing.IndexedList
import kotlinx.coroutines.launch
import app.repository.CardLoader
import app.auth2.ServiceFactory
import app.contracts.LeapString
import org.greenrobot.eventbus.Subscribe
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contacts.CardPickerUseCase
import java.net.SocketTimeoutException
import java.util.Locale

class CardListViewModel (
    val cardRepository: CardLoader,
    val cardPickerUseCase: CardPickerUseCase,
    val sessionData: SessionData,
) : ViewModel() {

    companion object {
        /**
         * Preference key that holds the name of the chosen CardFilterOption; getFilterOption reads
         * it back with valueOf.
         */
        private const val PREFERENCES_KEY_FILTER = "pref_key_card_list_filter"
    }

    /**
     * Raw entries from the latest event, or several events merged together. processData removes
     * deleted cards from this list in place, and getCardListEntry searches it by id.
     */
    private var mCardList: MutableList<CardListEntry>? = null
    /**
     * Rebuilt from mCardList on every processData call; its itemCount is the "of" total shown in
     * the page title.
     */
    private var mIndexedCardList: IndexedList<CardListEntry, String, String>? = null

    // ui state
    private var cardPickerMode: EmailScope? = null
    /**
     * Marks that one longer-timeout refresh has already been tried after a socket timeout.
     * loadData clears it, and a second timeout clears it as well.
     */
    private var hasRetriedForTimeout: Boolean = false
    /**
     * Compose state the UI reads for loading, empty and error dialogs; only this class writes to
     * it.
     */
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set
    /**
     * Set by loadData; decides how processData sets each entry's isUsable flag.
     */
    private var cardFilterType: CardFilterType = CardFilterType.NONE
    var cardListUiState by mutableStateOf(CardListUiState())
        private set
    /**
     * Holds an EmptyQueryFilter.
     */
    private var mFilter: ModelListFilter<CardListEntry, String> = EmptyQueryFilter()


    init {
        // Registration lets onCardListAvailable get CARD_LIST events; onCleared must undo it.
        EventBus.getDefault().register(this)
    }

    fun onCardSelected(cardListEntry: CardListEntry?) {
        // Picker mode with the EMAIL scope resolves the card's email contacts first. Any other
        // picker scope returns the card directly, and outside picker mode the card's details are
        // shown.
        if (cardListUiState.isPickerMode) {
            if (cardPickerMode == EmailScope.EMAIL) {
                checkForPeopleInCard(cardListEntry)
            } else {
                cardListUiState = cardListUiState.copy(
                    contactContextPicked = ContactContext(cardListEntry = cardListEntry)
                )
            }
        } else {
            cardListUiState = cardListUiState.copy(
                cardDetailsToShow = cardListEntry
            )
        }
    }

    fun onCardSelected(indexKey: String, index: Int) {
        // The section key and the position come from the filtered map in cardListUiState, and the
        // lookup resolves them back to the stored entry.
        onCardSelected(getCardListEntry(indexKey, index))
    }

    private fun checkForPeopleInCard(cardListEntry: CardListEntry?) {
        viewModelScope.launch {
            // A null entry or a null id ends the lookup silently, before the loading state is set.
            val cle = cardListEntry ?: return@launch
            val cardId = cle.id ?: return@launch
            loadingUiState = LoadingUiState.loadingState

            try {
                val cardEmailContactList = cardPickerUseCase.getEmailContactList(cardId)
                // If there are no contacts, an error dialog is shown; closing it sets the loading
                // state back to idle.
                if (cardEmailContactList.isEmpty()) {

                    // show message that no email address is available.

                    val errorMsg = ErrorMessage(LeapString.ResourceString(R.string.email_address_not_available))
                    loadingUiState = LoadingUiState(
                        isLoading = false,
                        errorMessage = errorMsg,
                        showDialog = true,
                        onDialogClose = {
                            loadingUiState = LoadingUiState.idleState
                        }
                    )
                    return@launch
                }

                // if there is only one email address and it matches the card's email address,
                // send that contact as selected.

                if (cardEmailContactList.size == 1 &&
                    cardEmailContactList.first().email == cle.emailAddress) {
                    cardListUiState = cardListUiState.copy(
                        contactContextPicked = ContactContext(
                            emailContactLegacy = cardEmailContactList.first()
                        )
                    )
                    loadingUiState = LoadingUiState.idleState
                    return@launch
                }

                // otherwise show dialog
                // to pick one

                cardListUiState = cardListUiState.copy(
                    cardEmailContactListToShow = cardEmailContactList
                )
                loadingUiState = LoadingUiState.idleState
            } catch (exception: Exception) {
                // Any failure in the lookup ends in the general error dialog.
                onDataException(exception)
            }
        }
    }

    private fun onDataException(exception: Exception) {
        val errorMessage = ErrorMessage(
            title = LeapString.ResourceString(R.string.error),
            exception = exception
        )
        // Error dialog titled with the error string, carrying the exception; closing it sets the
        // state back to idle.
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = errorMessage,
            showDialog = true,
            onDialogClose = {
                loadingUiState = LoadingUiState.idleState
            }
        )
    }

    /**
     * Group card list into Sections so that we can present it in alphabetical ordering
     */
    private fun processData() {

        // A null or empty list leaves the indexed map as it was and shows the empty state.
        if (!mCardList.isNullOrEmpty()) {

            //Remove deleted cards
            mCardList!!.removeAll { it.isDeleted }

            // Set some flags on cards based on email/phone number availability
            mCardList!!.forEach { entry ->
                when (cardFilterType) {
                    // isUsable is set on the shared entries themselves, so the flags follow each
                    // entry into later lookups.
                    CardFilterType.NONE -> entry.isUsable = true
                    CardFilterType.EMAIL -> entry.isUsable = entry.emailAddress != null
                    CardFilterType.PHONE -> entry.isUsable = entry.phoneNumberList.any() == true
                    CardFilterType.MOBILE -> entry.isUsable =
                        entry.phoneNumberList.any { pn -> pn.isMobile }
                }
            }

            // Sorting and grouping to support A - Z headings in card list
            mIndexedCardList =
                IndexedList(
                    mCardList!!
                )
            // Maps each section key to its filtered UI rows; sections that end up empty are left
            // out.
            val indexedTransformed = mutableMapOf<String, List<CardEntryUI>>()

            var totalCardItemCount = 0
            mIndexedCardList!!.sortedSections
                ?.forEach { section ->
                    val entryList = section.items.mapIndexed { index, value ->
                        val indexedEntry = mIndexedCardList?.getSectionPosition(index)
                        val cardListEntry: CardListEntry = value as CardListEntry
                        val cardId = cardListEntry.id
                        val displayName = cardListEntry.shortName ?: cardListEntry.fullName ?: ""
                        val desc = cardListEntry.desc

                    /*
                    Change the card type so that it is always in the format First Capital
                    ie. BUSINESS or business become Business
                     */
                    val s = cardListEntry.type
                    // Only the first character is upper-cased with Locale.ROOT and the rest is
                    // kept, so "business" becomes "Business". An empty type stays empty.
                    val convertedCardTYpe =  if(s.isNotEmpty()) {s.substring(0,1).uppercase(
                        Locale.ROOT
                    ) + s.substring(1)} else {s}
                        val cardType = Card.Type.getType(convertedCardTYpe)
                        val associatedPersonCount = cardListEntry.persons?.size ?: 0
                        val isLastItem = indexedEntry?.isLast ?: false
                        // The email shown comes from firstWebAddress.
                        val emailAddress = cardListEntry.firstWebAddress?.address

                        CardEntryUI(
                            cardId,
                            displayName,
                            desc,
                            cardType,
                            associatedPersonCount,
                            isLastItem,
                            emailAddress
                        )
                    }.filter { cardEntry ->
                        // Filter cards by Filter option, if it isn't all.
                        when (cardListUiState.selectedFilterOption) {
                            // PEOPLE keeps the People type only. ORGANISATION keeps Business,
                            // Government, Company and Trust. Every other option keeps all rows.
                            CardFilterOption.PEOPLE -> {
                                cardEntry.type == Card.Type.People
                            }
                            CardFilterOption.ORGANISATION -> {
                                cardEntry.type == Card.Type.Business ||
                                cardEntry.type == Card.Type.Government ||
                                cardEntry.type == Card.Type.Company ||
                                cardEntry.type == Card.Type.Trust
                            }
                            else -> {
                                true
                            }
                        }
                    }
                    if (entryList.isNotEmpty()) {
                        // A section key that is not a String is grouped under "?".
                        val key = section.key as? String ?: "?"
                        totalCardItemCount += entryList.count()
                        indexedTransformed[key] = entryList
                    }
                }

            // With 12 rows shown out of 40 indexed entries and a non-ALL option, the title reads
            // "<name> (12 of 40)". With ALL it reads "<name> (12)".
            cardListUiState = cardListUiState.copy(
                cardIndexedMap = indexedTransformed,
                pageTitle = cardListUiState.selectedFilterOption.displayName + " (" + totalCardItemCount +
                        (if (cardListUiState.selectedFilterOption == CardFilterOption.ALL) "" else " of "
                            + mIndexedCardList?.itemCount.toString()) + ")"
            )
        } else {

            loadingUiState = LoadingUiState.emptyState
        }
    }

    private fun saveFilterOption(
        cardFilterOption: CardFilterOption,
        secureDataStore: SecurePreferences?
    ) {
        // A null store skips saving.
        secureDataStore?.putString(PREFERENCES_KEY_FILTER, cardFilterOption.name)
    }

    fun dismissFilter() {
        cardListUiState = cardListUiState.copy(
            showsFilter = false
        )
    }

    /**
     * Query the indexed data and return the CardListEntry. For this to work, the cardIndexedMap
     * needs to be populated with data
     */
    fun getCardListEntry(indexKey: String, index: Int): CardListEntry? {

        // index is a position in the filtered section list. An unknown key returns null, but an
        // index outside the list throws.
        val cardEntryList = cardListUiState.cardIndexedMap[indexKey]
        if (cardEntryList != null) {
            val cardEntry = cardEntryList[index]
            // If several stored entries share the id, the first one is returned.
            val cl = mCardList?.filter { it.id == cardEntry.id }
            if (!cl.isNullOrEmpty()) {
                return cl.first()
            }
        }
        return null
    }

    /**
     * Get the current filter from preferences
     */
    fun getFilterOption(
        secureDataStore: SecurePreferences?,
    ): CardFilterOption {
        // In picker mode the current option in memory wins, and preferences are not read.
        if (cardListUiState.isPickerMode) {
            //filter option is per session in picker mode
            return cardListUiState.selectedFilterOption
        }

        secureDataStore?.getString(PREFERENCES_KEY_FILTER)?.let {
            return CardFilterOption.valueOf(it)
        }

        // ALL is the default when there is no store or no saved value.
        return CardFilterOption.ALL
    }

    fun hasDefaultFilterAndSort(secureDataStore: SecurePreferences?): Boolean {
        // A null store gives false, even though getFilterOption would return ALL for it.
        if (secureDataStore == null) {
            return false
        }

        val filterOption = getFilterOption(secureDataStore)
        return filterOption == CardFilterOption.ALL
    }

    /**
     * Load the card list, reading the filter option from preferences if possible
     */
    fun loadData(secureDataStore: SecurePreferences?, cardFilterType: CardFilterType = CardFilterType.NONE) {

        // A fresh load allows one more timeout retry.
        hasRetriedForTimeout = false
        this.cardFilterType = cardFilterType
        cardListUiState = cardListUiState.copy(
            selectedFilterOption = getFilterOption(secureDataStore)
        )
         // Only the request starts here; the data arrives through onCardListAvailable.
         reload()
    }

    fun onCardEmailContactSelected(emailContact: EmailContact) {
        cardListUiState = cardListUiState.copy(
            contactContextPicked = ContactContext(
                emailContactLegacy = emailContact
            )
        )
    }

    /**
     * This subscribes to a CardList Data Event and handles the result
     */
    @Subscribe
    fun onCardListAvailable(dataEvent: DataEvent<*>) {

        // Events of other data types are ignored.
        if (dataEvent.type == DataType.CARD_LIST) {

            viewModelScope.launch {
                dataEvent.error?.let { exception ->

                    if (exception is SocketTimeoutException &&
                        cardRepository.isCalendarNeverSynced()
                    ) {
                        // The first timeout while the calendar has never synced resets
                        // ServiceFactory and forces a refresh with three times the normal timeout,
                        // for example 90 seconds when timeoutSeconds is 30. A second timeout shows
                        // the error and clears the flag.
                        if (!hasRetriedForTimeout) {
                            hasRetriedForTimeout = true
                            ServiceFactory.reset()
                            val params =
                                CardParams(DataType.CARD_LIST, true)
                            params.isSilentUpdate = dataEvent.silent
                            cardRepository.refreshCards(
                                params,
                                null,
                                ServiceFactory.timeoutSeconds * 3
                            )

                        } else {
                            // Silent updates never open an error dialog.
                            if (!dataEvent.silent) {
                                onDataException(exception)
                            }
                            hasRetriedForTimeout = false
                        }
                    } else {
                        if (!dataEvent.silent) {
                            onDataException(exception)
                        }
                    }
                    return@launch
                }

                loadingUiState = LoadingUiState.idleState

                // Update data
                var cardList = dataEvent.data as CardList
                var cardListEntries = cardList.data
                // Merging keeps the old entries that are not in the new data, then adds the new
                // ones. Old [A, B, C] plus new [B', D] gives [A, C, B', D].
                if (dataEvent.append) {
                    // keep the old entries that are not in the new data, then add the new ones
                    val updatedList = mutableListOf<CardListEntry>()
                    // This removes the replaced entries from the stored list itself before it is
                    // copied.
                    mCardList?.removeAll { oldEntry -> cardListEntries.any { oldEntry.id == it.id } }
                    mCardList?.let { updatedList.addAll(it) }
                    updatedList.addAll(cardListEntries)
                    cardListEntries = updatedList
                }
                mCardList = cardListEntries

                // Process data
                processData()

                // After data arrives following a retry, ServiceFactory is reset again.
                if (hasRetriedForTimeout) {
                    ServiceFactory.reset()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the bus would keep a reference to the cleared ViewModel and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    fun onFilterButtonClick() {
        cardListUiState = cardListUiState.copy(showsFilter = true)
    }

    fun onFilterOptionSelected(
        cardFilterOption: CardFilterOption,
        secureDataStore: SecurePreferences?
    ) {
        // The new option must be in the state before processData runs, because the filtering and
        // the title read it from there.
        cardListUiState = cardListUiState.copy(
            selectedFilterOption = cardFilterOption
        )

        // The same stored entries are filtered again with no new fetch, then the filter sheet is
        // hidden.
        viewModelScope.launch {
            processData()
            dismissFilter()
        }

        // Outside picker mode the choice is saved for later sessions.
        if (!cardListUiState.isPickerMode) {
            //Don't remember filter option if in picker mode.
            saveFilterOption(cardFilterOption, secureDataStore)
        }
    }

    fun reload() {
        // The loading state stays until an event arrives: data sets it to idle or empty, and
        // errors replace it with a dialog.
        loadingUiState = LoadingUiState.loadingState
        val params = CardParams(DataType.CARD_LIST, false)
        cardRepository.fetchList(params, null)

    }

    /**
     * These reset functions clear one-shot fields after the UI has acted on them, so the same
     * value is not handled twice.
     */
    fun resetCardEmailContactListToShow() {
        cardListUiState = cardListUiState.copy(
            cardEmailContactListToShow = null
        )
    }

    fun resetCardPickedInPickerMode() {
        cardListUiState = cardListUiState.copy(
            contactContextPicked = null
        )
    }

    fun resetShowCardDetails() {
        cardListUiState = cardListUiState.copy(
            cardDetailsToShow = null
        )
    }

    fun setPickerMode(cardPickerMode: EmailScope?) {
        // Any non-null scope turns on picker mode, and only EMAIL routes the selection through the
        // email contact lookup.
        this.cardPickerMode = cardPickerMode
        cardListUiState = cardListUiState.copy(
            isPickerMode = (cardPickerMode != null)
        )
    }

    class EmptyQueryFilter : ModelListFilter<CardListEntry, String>() {
        override fun matches(query: String?): Boolean {
            // Only a null or empty query matches.
            return query == null || query.isEmpty()
        }
    }
}
