/*
 * Backs a contact card details screen. loadCardDetails requests a card and its linked matters, and
 * the results come back as EventBus DataEvents into onCardDetailsAvailable. That handler stores
 * the card, passes it to the registered page views, and builds the quick actions and a favicon
 * avatar for business cards. Screen state lives in the Compose-observed cardDetailsUi,
 * loadingUiState and bottomSheetMenus, and every change to cardDetailsUi replaces it with a copy.
 * The bottom sheet serves two menus, and containerListMenuSection records which prepare method ran
 * last so that onListMenuItemSelected knows how to read a selected item's id.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.activity.OutgoingCallActivity
import app.calls.AutoTimeManager
import app.contacts.ContactActionUseCase
import app.contacts.ContactItem
import app.contacts.ContactType
import app.contracts.LeapString
import app.events.DataEvent
import app.events.EventBus
import org.greenrobot.eventbus.Subscribe
import app.push.UserManager
import app.repository.CardLoader
import app.net.UrlUtils
import app.ui.shared.ButtonTone
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader
import au.com.dorrafen.compose.ui.card.details.CardDetailsTab
import au.com.dorrafen.compose.ui.card.details.ContactAction
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.MatterEntryV1
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.network.ServiceCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardDetailsContainerViewModel(
    val cardRepository: CardLoader,
    private val photoDownloader: GlidePhotoDownloader,
    val sessionData: SessionData,
    private val contactActionManager: ContactActionUseCase
) : ViewModel() {
    companion object {
        private const val LOG_TAG = "CardDetailsContainerViewModel"
    }

    /**
     * Last accepted card, null until the first CARD DataEvent is handled; the menus and actions
     * below read it and produce no entries while it is null.
     */
    var card: Card? = null
    /**
     * Set by loadCardDetails. When non-null and auto time is on, calls record time straight
     * against this matter and the call menu is built flat.
     */
    private var matterEntry: MatterEntry? = null
    /**
     * Read only by isAutoTimeEnabled; nothing in this class sets it.
     */
    var isTimeRecorderMatter: Boolean = false
    /**
     * Immutable state read by Compose; always update through copy so observers get a new value.
     * Flags such as showTimeFeeEntry stay set until the matching reset method clears them.
     */
    var cardDetailsUi by mutableStateOf(CardDetailsUi())
        private set

    /**
     * Receivers of the loading, card and matter callbacks, called in the order they were added.
     */
    var pageViewList: SnapshotStateList<CardDetailsPageView> = mutableStateListOf()
    /**
     * Null until one of the prepare methods runs; while null, onListMenuItemSelected does nothing.
     */
    private var containerListMenuSection: ContainerListMenuScreen? = null
    var menuTitle: String? = "Actions"
    /**
     * Snapshot list so that the sheet redraws. Both prepare methods clear it and refill it, so it
     * only ever holds the last built menu.
     */
    var bottomSheetMenus: MutableList<ListMenuItem> = mutableStateListOf()
        private set
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    init {
        // Registers so that onCardDetailsAvailable receives DataEvents; onCleared unregisters, or
        // the bus would keep a reference to this ViewModel.
        EventBus.getDefault().register(this)
    }

    /**
     * True only for item ids that map to CALL or CALL_AND_BILL; SMS and e-mail items need no
     * permission.
     */
    fun permissionRequired(listMenuItem: ListMenuItem): Boolean {
        return when (ContactAction.fromCode(listMenuItem.id)) {
            ContactAction.CALL, ContactAction.CALL_AND_BILL -> true
            else -> false
        }
    }

    /**
     * Header variant: only the CALL method needs permission.
     */
    fun permissionRequired(cardExpandedHeaderAction: ContactMethod?): Boolean {
        return when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> true
            else -> false
        }
    }

    /**
     * Runs only for cards whose type is not People. The host of the first non-email web address is
     * put into a favicon URL with size 144, and the downloaded bitmap becomes photoAvatar; People
     * cards keep their avatar unchanged.
     */
    private fun generateBusinessCardPhoto(card: Card) {
        if (Card.cardType(card.cardType) != Card.Type.People) {
            // The favicon is taken from the first address that is not an e-mail address
            val webAddress = card.webAddressList?.firstOrNull { !it.isEmail }?.address
            // When no host comes back, no photo is requested at all.
            val domain = UrlUtils.getHost(webAddress)
            if (domain != null) {
                val photoPath = String.format("https://api.faviconkit.com/%s/144", domain)
                val url: String = photoPath.trim()
                if (TextUtils.isEmpty(url)) {
                    return
                }
                // The callback copies the current cardDetailsUi, not the one from the time of the
                // request, so changes made during the download are kept.
                photoDownloader.downloadBitmap(url, "", placeholder = R.drawable.ic_business) { bmp ->
                    cardDetailsUi = cardDetailsUi.copy(photoAvatar = bmp)
                }
            }
        }

    }

    /**
     * The elvis binds tighter than &&, so this reads isTimeRecorderMatter && (isAutoTime ?:
     * false); a missing staff record counts as auto time off.
     */
    private fun isAutoTimeEnabled() = isTimeRecorderMatter && UserManager.getStaff()?.isAutoTime ?: false

    /**
     * Ends a CALL_AND_BILL call. With a matter known, it is preselected and time/fee entry opens
     * directly. Without one, only the span is stored and the matter picker is shown;
     * onMatterPicked then finishes the flow.
     */
    private fun onCallAndTimeEnded(timeSpan: Long) {
        cardDetailsUi = matterEntry?.let {
            cardDetailsUi.copy(
                selectedMatter = it.toMatterV1(),
                callAndTimeDuration = timeSpan,
                showTimeFeeEntry = true
            )
        } ?: run {
            cardDetailsUi.copy(callAndTimeDuration = timeSpan, showMatterPicker = true)
        }
    }

    /**
     * Without a matter GUID nothing is saved. Otherwise an OutgoingCallActivity carrying the card
     * name, the dialled value and the span is handed to AutoTimeManager.
     */
    private fun saveAutoTimeEntry(matterEntry: MatterEntry?, duration: Long, contact: ContactItem) {
        val matterGUID = matterEntry?.matterGUID ?: return
        AutoTimeManager.saveStaticEventSync(
            OutgoingCallActivity(
                matterGUID,
                card?.fullName,
                contact.value
            ).setTimeSpan(duration)
        )
    }

    /**
     * Builds quick actions in the fixed order CALL, SMS, EMAIL, DIRECTION. For example, numbers
     * [landline "123", mobile "456"] with no e-mail and no street address give [CALL, SMS].
     */
    private fun updateActions(card: Card) {
        val allPhoneNumbers: List<PhoneNumber> = card.phoneNumberList
        val hasPhoneNumber = allPhoneNumbers.any {
            !it.number.isNullOrBlank()
        }
        val hasMobileNumber = allPhoneNumbers.any {
            it.isMobile
        } && hasPhoneNumber

        // False when the web address list is null or holds no e-mail entry.
        val hasEmail = card.webAddressList?.let {
            if (it.any { it.isEmail }) it.any { !it.address.isNullOrBlank() } else false
        } ?: false

        // Only a non-empty Street address enables directions; postal or other address types do
        // not.
        val hasPostalAddress = card.originalAddressList.orEmpty().any {
            it.addressType() == Address.AddressType.Street && !it.isEmpty
        }
        val actions = mutableListOf<ContactMethod>()
        if (hasPhoneNumber) {
            actions.addUnique(ContactMethod.CALL)
        }
        if (hasMobileNumber) {
            actions.addUnique(ContactMethod.SMS)
        }

        if (hasEmail) {
            actions.addUnique(ContactMethod.EMAIL)
        }

        if (hasPostalAddress) {
            actions.addUnique(ContactMethod.DIRECTION)
        }
        // hasQuickActions always mirrors whether the list is non-empty.
        cardDetailsUi = cardDetailsUi.copy(quickActions = actions, hasQuickActions = actions.isNotEmpty())
    }

    fun addPageView(cardDetailsPageView: CardDetailsPageView) {
        // Duplicates are judged by equals, so registering the same page view twice still gives it
        // each callback once.
        if (pageViewList.contains(cardDetailsPageView).not()) pageViewList.add(cardDetailsPageView)
    }

    fun deleteCard() {
        // Shows the spinner until the delete call reports back.
        loadingUiState = LoadingUiState.loadingState
        val params = CardParams(DataType.CARD_DELETE, true).apply {
            cardId = card?.id
        }
        cardRepository.deleteCard(params, object : ServiceCallback<Void> {
            override fun onSuccess(result: Void?) {
                loadingUiState = LoadingUiState.idleState
                // closeTheView is never reset here; the screen is expected to close.
                cardDetailsUi = cardDetailsUi.copy(closeTheView = true)
            }

            // Failure shows an error dialog; closing it returns the loading state to idle.
            override fun onException(exception: Exception) {
                val message = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    exception,
                )
                loadingUiState = LoadingUiState(
                    isLoading = false,
                    errorMessage = message,
                    showDialog = true,
                    onDialogClose = {
                        loadingUiState = LoadingUiState.idleState
                    }
                )
            }

        })
    }

    /**
     * Starts a fresh load for a list entry. Both requests pass a null callback, and their results
     * are handled here only as DataEvents in onCardDetailsAvailable.
     */
    fun loadCardDetails(cardListEntry: CardListEntry?, matterEntry: MatterEntry?) {
        this@CardDetailsContainerViewModel.matterEntry = matterEntry
        // Replaces the whole UI state, dropping earlier flags, quick actions and avatar. The list
        // entry's name and type show until the full card arrives.
        cardDetailsUi = CardDetailsUi(
            fullName = cardListEntry?.fullName,
            cardType = Card.cardType(cardListEntry?.type)
        )
        loadingUiState = LoadingUiState.loadingState
        // Page views are told about the load before the requests go out.
        pageViewList.forEach { it.onLoadingCardDetails() }
        val params = CardParams(DataType.CARD, false).apply {
            cardId = cardListEntry?.cardId
        }
        cardRepository.loadCard(params, null)
        val matterParams = CardParams(DataType.CARD_LINKED_MATTERS, true).apply {
            cardId = cardListEntry?.cardId
        }
        cardRepository.loadMatterEntries(matterParams, null)
    }

    /**
     * With greenrobot's default thread mode, this runs on the thread that posted the event. Only
     * CARD and CARD_LINKED_MATTERS are handled. An error shows the dialog and returns, leaving the
     * stored card as it was.
     */
    @Subscribe
    fun onCardDetailsAvailable(dataEvent: DataEvent<*>) {
        when (dataEvent.type) {
            DataType.CARD -> {
                dataEvent.error?.let {
                    val message = ErrorMessage(
                        LeapString.ResourceString(R.string.error),
                        it,
                    )
                    loadingUiState = LoadingUiState(
                        isLoading = false,
                        errorMessage = message,
                        showDialog = true,
                        onDialogClose = {
                            loadingUiState = LoadingUiState.idleState
                        }
                    )

                    return
                }
                // Data that is not a Card is ignored without changing any state.
                val fetchedCard = dataEvent.data as? Card
                fetchedCard?.let {card ->
                    if (this@CardDetailsContainerViewModel.card == null || this@CardDetailsContainerViewModel.card?.id == card.id) {
                        this@CardDetailsContainerViewModel.card = card
                        // Loading is cleared at once. The page views, photo, actions and UI state
                        // are updated only after 500 ms, and if the ViewModel is cleared during
                        // that delay, viewModelScope cancels them.
                        viewModelScope.launch {
                            loadingUiState = LoadingUiState.idleState
                            delay(500)
                            pageViewList.forEach { it.onCardDataAvailable(card) }
                            generateBusinessCardPhoto(card)
                        updateActions(card)
                        // initialLoadComplete is set only here, after a card has been accepted.
                        cardDetailsUi = cardDetailsUi.copy(
                            fullName = card.fullName,
                            cardType = Card.cardType(card.type),
                            initialLoadComplete = true
                        )
                    }
                }
            }
            }

            DataType.CARD_LINKED_MATTERS -> {
                // Matter load errors use the same dismissible error dialog as card errors.
                dataEvent.error?.let {
                    val message = ErrorMessage(
                        LeapString.ResourceString(R.string.error),
                        it,
                    )
                    loadingUiState = LoadingUiState(
                        isLoading = false,
                        errorMessage = message,
                        showDialog = true,
                        onDialogClose = {
                            loadingUiState = LoadingUiState.idleState
                        }
                    )

                    return
                }
                val entries = dataEvent.data as? List<MatterEntryV1>
                entries?.let {
                    // Entries whose toMatterEntry gives null are dropped; an empty list is still
                    // passed on to the page views.
                    val items = it.map { it.toMatterEntry() }.filterNotNull()
                    pageViewList.forEach {
                        it.onMatterCardDataAvailable(items)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The meaning of listMenuItem.id depends on which menu was prepared last, as recorded in
     * containerListMenuSection.
     */
    fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        when (containerListMenuSection) {
            ContainerListMenuScreen.HEADER_ACTIONS -> {
                val action = ContactAction.fromCode(listMenuItem.id)
                val itemData = listMenuItem.data
                // The item's data is used when it is a ContactItem. Otherwise the card's first
                // phone number is used, so the CALL and CALL_AND_BILL parent rows, built without
                // data, dial that number unless their data is a ContactItem.
                val contact =
                    itemData as? ContactItem ?: card?.phoneNumberList?.firstOrNull()?.let {
                        ContactItem(it.number, ContactType.PHONE, card?.fullName)
                    }
                contact?.let {
                    // With a matter and auto time on, a call goes through callAndRecord and the
                    // span is saved against that matter. Otherwise only CALL_AND_BILL records, and
                    // the span goes to onCallAndTimeEnded.
                    if (matterEntry != null && isAutoTimeEnabled() &&
                        action != ContactAction.SMS && action != ContactAction.EMAIL
                    ) {
                        // The recorded span is saved against matterEntry directly; no picker or
                        // time/fee screen is shown.
                        contactActionManager.callAndRecord(it) { timeSpan ->
                            saveAutoTimeEntry(matterEntry = matterEntry, duration = timeSpan, contact = it)
                        }
                    } else {
                        if (action == ContactAction.CALL_AND_BILL) {
                            contactActionManager.callAndRecord(it) { timeSpan ->
                                onCallAndTimeEnded(timeSpan)
                            }
                        } else contactActionManager.performAction(it)
                    }
                }
            }

            // Sets one show flag for the chosen tab; resetEditCardState clears all five flags
            // together.
            ContainerListMenuScreen.EDIT_ACTION -> {
                when (CardDetailsTab.fromCode(listMenuItem.id)) {
                    CardDetailsTab.DETAILS -> cardDetailsUi = cardDetailsUi.copy(showEditCardDetails = true)
                    CardDetailsTab.PEOPLE -> cardDetailsUi = cardDetailsUi.copy(showEditPeople = true)
                    CardDetailsTab.ADDRESS -> cardDetailsUi = cardDetailsUi.copy(showEditAddress = true)
                    CardDetailsTab.LETTER -> cardDetailsUi = cardDetailsUi.copy(showEditLetter = true)
                    CardDetailsTab.DELETE -> cardDetailsUi = cardDetailsUi.copy(showConfirmDeleteCard = true)
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * A null pick is ignored. GUID, number and description are copied into a new Matter, and
     * callAndTimeDuration keeps the span set by onCallAndTimeEnded.
     */
    fun onMatterPicked(matterEntry: MatterEntry?) {
        if (matterEntry == null) return
        Log.d(LOG_TAG, ">>>> onMatterPicked : ${matterEntry.matterId}")
        val pickedMatter = Matter().apply {
            matterGUID = matterEntry.matterGUID
            matterNumber = matterEntry.matterNumber
            matterDescription = matterEntry.matterDescription
        }
        cardDetailsUi = cardDetailsUi.copy(selectedMatter = pickedMatter, showTimeFeeEntry = true)
    }

    fun onPermissionNotGranted() {
        // Stays set until resetPermissionState.
        cardDetailsUi = cardDetailsUi.copy(showPermissionNotGranted = true)
    }

    fun onPermissionRationaleRequest() {
        // Stays set until resetPermissionState.
        cardDetailsUi = cardDetailsUi.copy(showPermissionRationale = true)
    }

    /**
     * Builds the header sheet for one method and marks it as HEADER_ACTIONS. For CALL with two
     * numbers, auto time on and a matter known, the sheet holds 2 flat call rows. Otherwise it
     * holds 2 parent rows, CALL and CALL_AND_BILL, each with 2 number children.
     */
    fun prepareHeaderActionListMenu(cardExpandedHeaderAction: ContactMethod?) {
        containerListMenuSection = ContainerListMenuScreen.HEADER_ACTIONS
        val section = ListMenuSection()
        val fullName = card?.fullName
        val newListMenuItems = when (cardExpandedHeaderAction) {

            ContactMethod.CALL -> {
                val callActions = card?.phoneNumberList?.map {
                    ListMenuItem(
                        id = ContactAction.CALL.code,
                        nameSuffix = it.number,
                        iconResId = ContactAction.CALL.getIconRes(),
                        section = section,
                        data = ContactItem(it.number, ContactType.PHONE, fullName)
                    )
                }
                val callAndBillActions = card?.phoneNumberList?.map {
                    ListMenuItem(
                        id = ContactAction.CALL_AND_BILL.code,
                        nameSuffix = it.number,
                        iconResId = ContactAction.CALL.getIconRes(),
                        section = section,
                        data = ContactItem(it.number, ContactType.PHONE, fullName)
                    )
                }

                // A flat list leaves no call-and-bill choice, because every call in this mode is
                // recorded through the auto time branch in onListMenuItemSelected.
                val items = if (matterEntry != null && isAutoTimeEnabled()) {
                    callActions?.toList() ?: emptyList()
                } else {
                    listOf(
                        ListMenuItem(
                            id = ContactAction.CALL.code,
                            name = LeapString.ResourceString(ContactAction.CALL.getLabelRes()),
                            section = section,
                            children = callActions?.toList() ?: emptyList()
                        ),
                        ListMenuItem(
                            id = ContactAction.CALL_AND_BILL.code,
                            name = LeapString.ResourceString(ContactAction.CALL_AND_BILL.getLabelRes()),
                            section = section,
                            children = callAndBillActions?.toList() ?: emptyList()
                        )
                    )
                }
                (items)
            }

            // Only mobile entries become SMS rows; no mobiles gives an empty sheet.
            ContactMethod.SMS -> {
                card?.phoneNumberList
                    ?.mapNotNull {
                        val contactItem = ContactItem(it.number, ContactType.MOBILE_SMS, fullName)
                        if (it.isMobile) {
                            ListMenuItem(
                                id = ContactAction.SMS.code,
                                nameSuffix = it.number,
                                iconResId = ContactAction.SMS.getIconRes(),
                                section = section,
                                data = contactItem
                            )
                        } else null
                    }.orEmpty()
            }

            // Only entries flagged isEmail become rows; a null list gives an empty sheet.
            ContactMethod.EMAIL -> {
                card?.webAddressList
                    ?.mapNotNull {
                        val contactItem = ContactItem(it.address, ContactType.EMAIL, fullName)
                        if (it.isEmail) {
                            ListMenuItem(
                                id = ContactAction.EMAIL.code,
                                nameSuffix = it.address,
                                iconResId = ContactAction.EMAIL.getIconRes(),
                                section = section,
                                data = contactItem
                            )
                        } else null
                    }.orEmpty()
            }

            else -> listOf()
        }
        // Clear then addAll replaces the shared sheet contents with the new menu.
        bottomSheetMenus.clear()
        bottomSheetMenus.addAll(newListMenuItems)
    }

    /**
     * Builds the edit menu with five items in three sections, sorted 0, 1 and 2. The delete item
     * is alone in the last section.
     */
    fun prepareNavigationListMenu() {
        containerListMenuSection = ContainerListMenuScreen.EDIT_ACTION
        val detailsSection: ListMenuSection = ListMenuSection(sortOrder = 0)
        val linkedDataSection: ListMenuSection = ListMenuSection(sortOrder = 1)
        val deleteSection: ListMenuSection = ListMenuSection(sortOrder = 2)
        val details = ListMenuItem(
            id = CardDetailsTab.DETAILS.code,
            name = LeapString.ResourceString(CardDetailsTab.DETAILS.getLabelRes()),
            iconResId = CardDetailsTab.DETAILS.getIconRes(),
            section = detailsSection
        )
        // The label reads "staff" unless the card type resolves to People.
        val people = ListMenuItem(
            id = CardDetailsTab.PEOPLE.code,
            name = if (Card.cardType(card?.cardType) != Card.Type.People)
                LeapString.ResourceString(R.string.staff)
            else
                LeapString.ResourceString(CardDetailsTab.PEOPLE.getLabelRes()),
            iconResId = CardDetailsTab.PEOPLE.getIconRes(),
            section = linkedDataSection
        )
        val address = ListMenuItem(
            id = CardDetailsTab.ADDRESS.code,
            name = LeapString.ResourceString(CardDetailsTab.ADDRESS.getLabelRes()),
            iconResId = CardDetailsTab.ADDRESS.getIconRes(),
            section = linkedDataSection
        )
        val correspondence = ListMenuItem(
            id = CardDetailsTab.LETTER.code,
            name = LeapString.ResourceString(CardDetailsTab.LETTER.getLabelRes()),
            iconResId = CardDetailsTab.LETTER.getIconRes(),
            section = linkedDataSection
        )
        // DANGER tone marks delete; selecting it only asks for confirmation through
        // showConfirmDeleteCard.
        val delete = ListMenuItem(
            id = CardDetailsTab.DELETE.code,
            name = LeapString.ResourceString(CardDetailsTab.DELETE.getLabelRes()),
            iconResId = CardDetailsTab.DELETE.getIconRes(),
            type = ButtonTone.DANGER,
            section = deleteSection
        )
        val newListMenuItems = listOf(details, people, address, correspondence, delete)
        bottomSheetMenus.clear()
        bottomSheetMenus.addAll(newListMenuItems)
    }

    fun resetCallAndTimeDurationState() {
        // Clears the picked matter and sets the span back to 0 once time entry is done.
        cardDetailsUi = cardDetailsUi.copy(selectedMatter = null, callAndTimeDuration = 0L)
    }

    fun resetEditCardState() {
        // Clears every edit and delete flag at once, whichever one was set.
        cardDetailsUi = cardDetailsUi.copy(
            showEditCardDetails = false,
            showEditPeople = false,
            showEditAddress = false,
            showEditLetter = false,
            showConfirmDeleteCard = false
        )
    }

    fun resetPermissionState() {
        // Clears both permission dialogs together.
        cardDetailsUi = cardDetailsUi.copy(
            showPermissionRationale = false,
            showPermissionNotGranted = false
        )
    }
    fun resetShowMatterPicker() {
        // Only the picker flag is reset; callAndTimeDuration is kept for onMatterPicked.
        cardDetailsUi = cardDetailsUi.copy(showMatterPicker = false)
    }
    /**
     * Acts without a menu, using the first matching entry for each method. CALL takes the first
     * number whatever its type. matterEntry is passed on, and no time is recorded here.
     */
    fun startAction(cardExpandedHeaderAction: ContactMethod?) {
        if (cardExpandedHeaderAction == null) return
        val fullName = card?.fullName
        val contact: ContactItem? = when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> {
                val targetPhoneNumber = card?.phoneNumberList?.firstOrNull()?.number
                targetPhoneNumber?.let { ContactItem(it, ContactType.PHONE, fullName) }
            }
            ContactMethod.SMS -> {
                val targetNumber = card?.phoneNumberList?.first { it.isMobile }
                targetNumber?.let { ContactItem(it.number, ContactType.MOBILE_SMS, fullName) }
            }

            ContactMethod.EMAIL -> {
                val targetAddress = card?.webAddressList?.first { it.isEmail }
                targetAddress?.let { ContactItem(it.address, ContactType.EMAIL, fullName) }
            }

            ContactMethod.DIRECTION -> {
                val targetAddress = card?.originalAddressList?.first { it.addressType() == Address.AddressType.Street && !it.isEmpty }
                targetAddress?.let { ContactItem(it.displayAddress, ContactType.STREET_ADDRESS, fullName) }
            }

            else -> null
        }
        contact?.let { contactActionManager.performAction(it, matterEntry = matterEntry) }
    }

    /**
     * Tells whether a sheet is worth showing. CALL always shows one. SMS needs more than one
     * mobile, so a single mobile gives false. EMAIL counts the Email and Email2 types and needs
     * more than one.
     */
    fun hasListMenuAction(cardExpandedHeaderAction: ContactMethod?): Boolean {
        return when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> true
            ContactMethod.SMS -> {
                card?.phoneNumberList?.filter { it.isMobile }.orEmpty().size > 1
            }
            ContactMethod.EMAIL -> {
                card?.webAddressList?.filter { it.webAddressType == WebAddress.WebAddressType.Email || it.webAddressType == WebAddress.WebAddressType.Email2 }.orEmpty().size > 1
            }
            else -> false
        }
    }
}
