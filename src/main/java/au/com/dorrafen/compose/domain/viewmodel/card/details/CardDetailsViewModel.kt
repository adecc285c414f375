/*
 * Backs a card details screen. The overridden callbacks hand it a card and its matters, and it
 * turns them into Compose state: contact rows, letter fields, addresses, people with avatars
 * loaded in the background, and at most three related matters. User actions run through
 * ContactActionUseCase, which covers plain contact actions and calls that are timed and then
 * billed. A bottom-sheet menu works in two steps: a prepare method fills currentListMenuItems and
 * sets currentListMenuScreen, then onListMenuItemSelected acts on the chosen item and clears both.
 * Dialogs and pickers are flags in cardDetailsTabUiState that the screen turns on here and clears
 * with the reset methods, while errors show through alertState or loadingUiState.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterEntryUI
import au.com.dorrafen.compose.ui.card.details.CardPersonAction
import au.com.dorrafen.compose.ui.card.details.ContactAction
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager

import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.activity.OutgoingCallActivity
import app.calls.AutoTimeManager
import app.contacts.ContactActionUseCase
import app.contacts.ContactItem
import app.contacts.ContactType
import app.contracts.LeapString
import app.push.UserManager
import app.repository.CardLoader
import app.ui.shared.ButtonTone
import app.ui.shared.LeapAlertUiState
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection

import kotlinx.coroutines.launch

import java.net.URLEncoder

/**
 * Contact actions and saves go through the two public collaborators. The session's access token
 * and the photo downloader are used only to fetch person avatars.
 */
class CardDetailsViewModel(
    val contactActionManager: ContactActionUseCase,
    val cardRepository: CardLoader,
    private val sessionData: SessionData,
    private val photoDownloader: GlidePhotoDownloader,
) : CardDetailsPageView() {

    /**
     * This page never shows a floating action button.
     */
    override val showsFab: Boolean
        get() = false

    // Google Map API Key
    private val googleStaticMapKey = "YOUR_GOOGLE_MAPS_API_KEY"

    /**
     * Holds the UI flags together with the person or matter they refer to. Every change replaces
     * the whole value with copy(), so the Compose state is written again and the screen
     * recomposes.
     */
    var cardDetailsTabUiState by mutableStateOf(CardDetailsTabUi())
        private set

    /**
     * Set only by onCardDataAvailable. Deleting a person edits this same card object before saving
     * it.
     */
    var card: Card? = null
        private set

    /**
     * Snapshot lists are cleared and refilled when the card arrives, so the screen sees each
     * change to a list.
     */
    val contactDetailsUiState = mutableStateListOf<ContactDetailsUi>()
    val letterDetailsUiState = mutableStateListOf<LetterDetailsUi>()
    val addressDetailsUiState = mutableStateListOf<AddressDetailsUi>()
    val peopleOnCardUiState = mutableStateListOf<PeopleOnCardUi>()
    val relatedMattersUiState = mutableStateListOf<MatterEntryUI>()

    /**
     * Set from outside this class. When it is non-null, call actions and auto time are tied to
     * this matter, and the card's auto time indicator can be turned on.
     */
    var matterEntry: MatterEntry? = null
    /**
     * Supplies the document API base URL used for avatar downloads.
     */
    var environmentManager: EnvironmentManager? = null
    /**
     * Becomes loading when a card load or save starts. It goes back to idle on success, or turns
     * into an error dialog whose close action resets it to idle.
     */
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        internal set
    var alertState by mutableStateOf<LeapAlertUiState?>(null)
        private set

    var isTimeRecorderMatter: Boolean = false

    override val pageTitle: String
        get() = "DETAILS"

    override val menuTitle: String
        get() = "Actions"

    /**
     * Reads the field on every access, because resetCurrentListMenuState puts a new list in place
     * instead of clearing the old one.
     */
    override val bottomSheetMenus: List<ListMenuItem>
        get() = currentListMenuItems

    // region PRIVATE
    // List menu options group for different card types, row buttons and popup menu options
    private var currentListMenuItems = arrayListOf<ListMenuItem>()
    /**
     * Null means no menu is open, and then onListMenuItemSelected ignores the item.
     */
    private var currentListMenuScreen: CurrentListMenuScreen? = null

    /**
     * Keeps the full related-matter entries so that a tapped MatterEntryUI can be matched back to
     * its source by GUID.
     */
    private var evsaFen: List<MatterEntry>? = emptyList()

    /**
     * Needs both conditions: this card is used as a time recorder matter, and the current staff
     * member has auto time on. A missing staff member counts as false.
     */
    private fun isAutoTimeEnabled(): Boolean {
        if (isTimeRecorderMatter && UserManager.getStaff()?.isAutoTime == true) {
            return true
        }
        return false
    }

    /**
     * Runs after a call started with Call and Bill ends. If a matter is already chosen, the matter
     * picker opens with that matter as a V1 Matter. Otherwise the time/fee entry opens. Both paths
     * store the call duration.
     */
    private fun onCallAndTimeEnded(duration: Long) {
        // a matter is already selected
        matterEntry?.let {
            cardDetailsTabUiState = cardDetailsTabUiState.copy(
                showMatterPicker = true,
                selectedMatter = it.toMatterV1(),
                callAndTimeDuration = duration
            )
        } ?: run {
            // no matter selected yet
            cardDetailsTabUiState = cardDetailsTabUiState.copy(showTimeFeeEntry = true, callAndTimeDuration = duration)
        }
    }

    /**
     * Called after every menu selection, so each selection needs a fresh prepare call.
     */
    private fun resetCurrentListMenuState() {
        currentListMenuScreen = null
        currentListMenuItems = arrayListOf()
    }

    /**
     * Does nothing when there is no matter GUID. Otherwise it saves an outgoing call activity with
     * the card's full name, the dialled value and the call duration, all through AutoTimeManager.
     */
    private fun saveAutoTimeActivity(matterEntry: MatterEntry?, contact: ContactItem, duration: Long) {
        val matterGuid = matterEntry?.matterGUID ?: return
        val activity = OutgoingCallActivity(matterGuid, card?.fullName, contact.value)
            .setTimeSpan(duration)
        AutoTimeManager.saveStaticEventSync(activity)
    }

    /**
     * Only a failed Result changes state. The alert shows the exception text, has no cancel
     * button, and its dismiss action clears alertState.
     */
    private fun startActionWithErrorAlert(contactItem: ContactItem, matterEntry: MatterEntry? = null) {
        val result = contactActionManager.performAction(contactItem, matterEntry)
        if (result.isFailure) {
            alertState = LeapAlertUiState(
                title = LeapString.ResourceString(R.string.error),
                message = LeapString.ExceptionString(result.exceptionOrNull()),
                cancelText = null,
                onDismiss = {
                    alertState = null
                },
            )
        }
    }

    /**
     * Does nothing if the person or the photo file name is null. The download runs in
     * viewModelScope against docfiles/<fileName>, with the person icon as placeholder.
     */
    private fun generateAvatarPhotoUrl(person: Person?) {
        person?.let { personData ->
            personData.photoFileName?.let { fileName ->
                viewModelScope.launch {
                    photoDownloader.downloadBitmap(
                        baseUrl = environmentManager?.docApiBaseUrl ?: "",
                        path = "api/v1/docfiles/$fileName",
                        authToken = sessionData.oauthData.accessToken,
                        placeholder = R.drawable.ic_person,
                    ) { bitmap ->
                        val index = peopleOnCardUiState.indexOfFirst { it.id == personData.id }
                        // The row is found again by person id because the list may have been
                        // cleared and rebuilt since the download started. If no row matches, the
                        // index is -1 and the bitmap is dropped.
                        if (index > -1 && index < peopleOnCardUiState.size) {
                            val personToModify = peopleOnCardUiState[index]
                            personToModify.avatar = bitmap
                            // Changing the avatar field alone does not notify the snapshot list,
                            // so the row is removed and put back at the same index to make the UI
                            // redraw it.
                            peopleOnCardUiState.removeAt(index)
                            peopleOnCardUiState.add(index, personToModify)
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds AddressDetailsUi.staticMapUrl. URLEncoder turns spaces into '+', so "1 Main St"
     * becomes center=1+Main+St, with zoom 18 and a 210x210 image.
     */
    private fun generateStaticMapUrl(address: Address): String? {
        // A blank address gives no map. The address is URL-encoded as UTF-8 for the query string.
        return address.displayAddress?.takeIf { it.isNotEmpty() }?.let {
            "https://maps.googleapis.com/maps/api/staticmap?center=${URLEncoder.encode(it, Charsets.UTF_8.name())}&zoom=18&size=210x210&key=${googleStaticMapKey}"
        }
    }
    // endregion PRIVATE

    override fun onCardDataAvailable(card: Card?) {
        // The card is stored before the rows are built, so later actions such as deletePerson and
        // onPersonClick use this card.
        this.card = card

        // Phone, Fax, Mobile, Email, Web/URL
        val contacts = card?.phoneNumberList?.mapNotNull { phoneNumber ->
            phoneNumber?.number?.trim()?.takeIf { it.isNotEmpty() }?.let {
                // Fax is checked before mobile, so a number flagged as both becomes a FAX row.
                val type = when {
                    phoneNumber.isFax -> ContactType.FAX
                    phoneNumber.isMobile -> ContactType.MOBILE_CALL
                    else -> ContactType.PHONE
                }
                // Mobile is checked first here, so a number flagged as both mobile and fax still
                // gets SMS and CALL.
                val actions = when {
                    phoneNumber.isMobile -> listOf(ContactMethod.SMS, ContactMethod.CALL) // Mobile has SMS and CALL
                    phoneNumber.isFax -> emptyList() // Fax is not clickable
                    else -> listOf(ContactMethod.CALL) // Phone has only CALL
                }
                ContactDetailsUi(type, phoneNumber.number, actions = actions)
            }
        }
        // Blank addresses are skipped. Email and URL rows come from the same web address list,
        // split by isEmail.
        val email = card?.webAddressList?.mapNotNull { address ->
            if (address.isEmail && address.address.trim().isNotEmpty()) {
                ContactDetailsUi(ContactType.EMAIL, address.address, actions = listOf(ContactMethod.EMAIL))
            } else null
        }
        val url = card?.webAddressList?.mapNotNull { address ->
            if (!address.isEmail && address.address.trim().isNotEmpty()) {
                ContactDetailsUi(ContactType.WEB_URL, address.address, actions = emptyList())
            } else null
        }

        // Placeholders go in first. Example: a card with one mobile number, no email and one URL
        // gives the rows EMAIL "", then the MOBILE_CALL row, then the WEB_URL row. No PHONE
        // placeholder is added because a phone row exists.
        contactDetailsUiState.clear()
        // always show Phone and Email rows, even when they are empty
        if (contacts.isNullOrEmpty()) {
            contactDetailsUiState.add(ContactDetailsUi(ContactType.PHONE, ""))
        }
        if (email.isNullOrEmpty()) {
            contactDetailsUiState.add(ContactDetailsUi(ContactType.EMAIL, ""))
        }
        contactDetailsUiState.addAll(contacts ?: listOf())
        contactDetailsUiState.addAll(email ?: listOf())
        contactDetailsUiState.addAll(url ?: listOf())

        // letter details
        letterDetailsUiState.clear()
        // There are always two letter rows, and their values can be null when the card is null or
        // the field is missing.
        val letters = listOf(
            LetterDetailsUi(name = "Recipient Name", value = card?.userTitle?.trim()),
            LetterDetailsUi(name = "Greeting", value = card?.userDear?.trim()),
        )
        letterDetailsUiState.addAll(letters)

        // address details
        addressDetailsUiState.clear()
        val addresses = card?.originalAddressList?.map { address ->
            AddressDetailsUi(
                type = address.addressType(),
                address = address.displayAddress,
                staticMapUrl = generateStaticMapUrl(address)
            )
        }
        // A card with no addresses still shows one empty Street row.
        if (addresses.isNullOrEmpty().not()) {
            addressDetailsUiState.addAll(addresses!!)
        } else {
            addressDetailsUiState.add(AddressDetailsUi(type = Address.AddressType.Street))
        }

        // people on the card
        peopleOnCardUiState.clear()
        (card?.personList ?: listOf()).forEach { person ->
            person ?: return@forEach
            // Numbers are kept only if non-null and non-empty. Unlike card-level numbers, they are
            // not trimmed.
            val phones = person.phoneNumberList?.mapNotNull { it.number.takeIf { number -> number.isNullOrEmpty().not() }} ?: listOf()
            val emails = person.webAddressList?.mapNotNull { address ->
                if (address.isEmail && address.isEmpty.not()) {
                    address.address
                } else null
            } ?: listOf()
            var details = phones.joinToString(", ")
            if (emails.isNotEmpty()) {
                if (details.isNotEmpty()) {
                    details += ", "
                }
                details += "${emails.joinToString(", ")}"
            }
            if (details.trim().isEmpty()) {
                details = "None"
            }

            peopleOnCardUiState.add(
                PeopleOnCardUi(
                    id = person.id,
                    name = person.displayName,
                    contactDetails = details
                )
            )
            // Starts the avatar download after the row is added, so the callback can find the row
            // by id.
            generateAvatarPhotoUrl(person)
        }

        // add Auto Time feature indicator, only if a user is in a matters selection
        cardDetailsTabUiState = cardDetailsTabUiState.copy(
            isOrgCard = Card.cardType(card?.cardType) != Card.Type.People,
            isAutoTimeEnabled = if (matterEntry != null) isAutoTimeEnabled() else false
        )
        // Ends the loading state that onLoadingCardDetails started.
        loadingUiState = LoadingUiState.idleState
    }

    /**
     * Stores the full list for later lookups but shows only its first three entries. A null list
     * clears the section.
     */
    override fun onMatterCardDataAvailable(evsaFen: List<MatterEntry>?) {
        this.evsaFen = evsaFen
        relatedMattersUiState.clear()
        val items = evsaFen?.map {
            MatterEntryUI(
                it.matterGUID,
                it.matterNumber,
                it.isAccessible,
                it.isConfirmed,
                it.isArchived,
                it.isCompleted,
                it.matterStatus,
                it.firstDescription,
                it.firstDescriptionLong,
                it.secondDescription,
                it.customDescription,
                it.staffInitials,
            )
        }?.take(3) ?: listOf()
        relatedMattersUiState.addAll(items)
    }

    /**
     * The loading indicator stays on until onCardDataAvailable sets idle again.
     */
    override fun onLoadingCardDetails() {
        loadingUiState = LoadingUiState.loadingState
    }

    /**
     * The chosen item is read according to which prepare method ran last. CALL items carry a
     * ContactItem, and PEOPLE items carry the person's Int index.
     */
    override fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        currentListMenuScreen?.let { currentScreen ->
            when (currentScreen) {
                CurrentListMenuScreen.CALL -> {
                    val item = ContactAction.fromCode(listMenuItem.id)
                    val contactItem = listMenuItem.data as? ContactItem
                    contactItem?.let {
                        when (item) {
                            // Call and Bill records the call duration and passes it on for matter
                            // or time entry. Any other call action goes through the error-alert
                            // path together with the current matter.
                            ContactAction.CALL_AND_BILL ->
                                contactActionManager.callAndRecord(contactItem) { duration ->
                                    onCallAndTimeEnded(duration)
                                }

                            else ->
                                startActionWithErrorAlert(contactItem, matterEntry = matterEntry)
                        }
                    }
                }

                CurrentListMenuScreen.PEOPLE -> {
                    // The index comes from preparePeopleOnCardMenuOptions and is stored so the
                    // edit or delete dialog knows which person it applies to.
                    val index = listMenuItem.data as? Int
                    when(CardPersonAction.fromId(listMenuItem.id)) {
                        CardPersonAction.EDIT -> {
                            cardDetailsTabUiState = cardDetailsTabUiState.copy(showEditPerson = true, selectedPersonIndex = index)
                        }

                        CardPersonAction.DELETE -> {
                            cardDetailsTabUiState = cardDetailsTabUiState.copy(showConfirmDeletePerson = true, selectedPersonIndex = index)
                        }
                    }
                }
            }
        }
        resetCurrentListMenuState()
    }

    /**
     * The index points into card.personList. The save result either keeps the removal or undoes
     * it, and a null card does nothing.
     */
    fun deletePerson(index: Int) {
        card?.let { card ->
            val peopleList = card.personList
            // The person is removed from the in-memory card before the update is sent. onException
            // puts the person back and shows the error dialog.
            val removedPerson = peopleList.removeAt(index)
            card.personList = peopleList
            loadingUiState = LoadingUiState.loadingState
            val cardParams = CardParams(DataType.CARD, true)
            // The update targets the card's id, with the edited card as the body.
            cardParams.cardId = this.card?.id
            cardRepository.saveItem(cardParams, card, object : ServiceCallback<Card> {
                override fun onSuccess(result: Card) {
                    loadingUiState = LoadingUiState.idleState
                }

                override fun onException(exception: Exception) {
                    // Puts the removed person back at the same position, so the in-memory card
                    // matches the stored one again.
                    peopleList.add(index, removedPerson)
                    card.personList = peopleList
                    loadingUiState = LoadingUiState(
                        isLoading = false,
                        errorMessage = ErrorMessage(
                            title = LeapString.ResourceString(R.string.error),
                            exception = exception,
                        ),
                        showDialog = true,
                        onDialogClose = {
                            loadingUiState = LoadingUiState.idleState
                        }
                    )
                }
            })
        }
    }

    /**
     * Used by the row's direct call button when auto time applies. The dialled type is always
     * PHONE. With a matter set, the call time is saved at once. Without one, the time/fee entry
     * opens with the duration.
     */
    fun onCallActionWithAutoTime(index: Int) {
        // Since it is a direct action, if the button provides an action (like CALL in Autotime case), we don't need the popup.
        // Therefore, we can assume that as long as a user clicks on an action button and an action is available
        // in the details row, then CALL should be the action.
        val phoneNumber = contactDetailsUiState[index].value ?: return
        val contactItem = ContactItem(phoneNumber, ContactType.PHONE, card?.fullName)
        contactActionManager.callAndRecord(contactItem) { duration ->
            if (matterEntry != null) {
                saveAutoTimeActivity(matterEntry, contactItem, duration)
            } else {
                cardDetailsTabUiState = cardDetailsTabUiState.copy(showTimeFeeEntry = true, callAndTimeDuration = duration)
            }
        }
    }

    /**
     * The when covers all four ContactMethod values. DIRECTION becomes a street address action. A
     * row with a null value does nothing.
     */
    fun onCardAction(cardExpandedHeaderAction: ContactMethod, index: Int) {
        val cType: ContactType = when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> ContactType.PHONE
            ContactMethod.SMS -> ContactType.MOBILE_SMS
            ContactMethod.EMAIL -> ContactType.EMAIL
            ContactMethod.DIRECTION -> ContactType.STREET_ADDRESS
        }
        contactDetailsUiState[index].value?.let {
            val contactItem = ContactItem(it, cType, card?.fullName)
            startActionWithErrorAlert(contactItem, matterEntry = matterEntry)
        }
    }

    /**
     * A null address does nothing. Otherwise it runs the same direction action as onCardAction's
     * DIRECTION case.
     */
    fun onCardDirectionAction(address: String?) {
        address?.let {
            val contactItem = ContactItem(it, ContactType.STREET_ADDRESS, card?.fullName)
            startActionWithErrorAlert(contactItem, matterEntry = matterEntry)
        }
    }

    /**
     * Turns a MatterEntry into the V1 Matter type that onCallAndTimeEnded also uses, so the picker
     * dialog always gets the same type. A null entry does nothing.
     */
    fun onMatterPicked(matterEntry: MatterEntry?) {
        matterEntry ?: return
        val matter = Matter().apply {
            this.matterGUID = matterEntry.matterGUID
            this.matterNumber = matterEntry.matterNumber
            this.matterDescription = matterEntry.matterDescription
        }
        cardDetailsTabUiState = cardDetailsTabUiState.copy(showMatterPicker = true, selectedMatter = matter)
    }

    fun onPermissionNotGranted() {
        cardDetailsTabUiState = cardDetailsTabUiState.copy(showPermissionNotGranted = true)
    }

    fun onPermissionRationaleRequest() {
        cardDetailsTabUiState = cardDetailsTabUiState.copy(showPermissionRationale = true)
    }

    /**
     * Looks the person up by id in the card's own list rather than in the UI row, so the dialog
     * gets the full Person. If no person matches, no state changes.
     */
    fun onPersonClick(peopleOnCardUi: PeopleOnCardUi) {
        // as we need to hold person object itself and its index
        var index = -1
        var person = emptyList<Person>()
        card?.personList?.forEachIndexed { peopleIndex, cardPerson ->
            if (cardPerson.id == peopleOnCardUi.id) {
                index = peopleIndex
                person = person + cardPerson
            }
        }
        if (person.isNotEmpty()) {
            cardDetailsTabUiState = cardDetailsTabUiState.copy(
                showPersonDetails = true,
                selectedPerson = person.first(),
                selectedPersonIndex = index
            )
        }
    }

    fun onRelatedMatterClick(matterEntryUI: MatterEntryUI) {
        // Looks the matter up by GUID in the stored full list. An inaccessible matter opens an
        // error dialog through loadingUiState instead of its details.
        evsaFen?.first { it.matterGUID == matterEntryUI.guid }?.let { matterEntry ->
            if (matterEntry.isAccessible) {
                cardDetailsTabUiState = cardDetailsTabUiState.copy(showRelatedMatted = true, selectedCardMatter = matterEntry)
            } else {
                val e = Exception("Access Restricted")
                loadingUiState = LoadingUiState(
                    isLoading = false,
                    errorMessage = ErrorMessage(
                        title = LeapString.ResourceString(R.string.error),
                        exception = e,
                    ),
                    showDialog = true,
                    onDialogClose = {
                        loadingUiState = LoadingUiState.idleState
                    }
                )
            }
        }
    }

    /**
     * A row with no type gives a null ContactItem, and selecting either option then does nothing.
     * A null value becomes an empty string.
     */
    fun prepareCallListMenuOptions(index: Int) {
        currentListMenuScreen = CurrentListMenuScreen.CALL

        val contactDetail = contactDetailsUiState[index]
        val contacItem = contactDetail.type?.let { ContactItem(contactDetail.value ?: "", it, card?.fullName) }

        val section = ListMenuSection()

        currentListMenuItems.clear()
        currentListMenuItems.addAll(
            listOf(
                ListMenuItem(
                    id = ContactAction.CALL.code,
                    name = LeapString.ResourceString(ContactAction.CALL.getLabelRes()),
                    section = section,
                    data = contacItem,
                ),
                ListMenuItem(
                    id = ContactAction.CALL_AND_BILL.code,
                    name = LeapString.ResourceString(ContactAction.CALL_AND_BILL.getLabelRes()),
                    section = section,
                    data = contacItem,
                ),
            )
        )
    }

    /**
     * Edit is always offered. Delete is offered only when the card has more than one person, so
     * the last person can't be removed from this menu.
     */
    fun preparePeopleOnCardMenuOptions(index: Int) {
        currentListMenuScreen = CurrentListMenuScreen.PEOPLE
        currentListMenuItems.clear()
        // The main reason to pass person index to the data is to be able to
        // distinguish person item in the list at the moment when it action was clicked
        currentListMenuItems.add(
            ListMenuItem(
                id = CardPersonAction.EDIT.id,
                name = LeapString.ResourceString(CardPersonAction.EDIT.labelRes),
                iconResId = CardPersonAction.EDIT.iconRes,
                data = index
            )
        )
        if (card?.personList?.size ?: 0 > 1) {
            currentListMenuItems.add(
                ListMenuItem(
                    id = CardPersonAction.DELETE.id,
                    name = LeapString.ResourceString(CardPersonAction.DELETE.labelRes),
                    iconResId = CardPersonAction.DELETE.iconRes,
                    type = ButtonTone.DANGER,
                    data = index
                )
            )
        }
    }

    /**
     * No callback is passed, so this method does not handle the load result itself.
     */
    fun reloadCardDetails() {
        val cardParams = CardParams(DataType.CARD, true)
        cardParams.cardId = card?.cardId
        cardRepository.loadCard(cardParams, null)
    }

    /**
     * The duration and selected matter stay as they are. resetCallAndTimeDurationState clears them
     * separately.
     */
    fun resetShowMatterPicker() {
        // Clears showCallEnded and showMatterPicker.
        cardDetailsTabUiState = cardDetailsTabUiState.copy(showTimeFeeEntry = false, showMatterPicker = false)
    }

    /**
     * Clears the matter and duration that a finished timed call left behind, setting the duration
     * to 0.
     */
    fun resetCallAndTimeDurationState() {
        cardDetailsTabUiState = cardDetailsTabUiState.copy(selectedMatter = null, callAndTimeDuration = 0)
    }

    fun resetPermissionState() {
        cardDetailsTabUiState = cardDetailsTabUiState.copy(
            showPermissionRationale = false,
            showPermissionNotGranted = false
        )
    }

    /**
     * Closes the related-matter, person details, edit and delete dialogs in one step and clears
     * the person or matter each of them used.
     */
    fun resetState() {
        cardDetailsTabUiState = cardDetailsTabUiState.copy(
            showRelatedMatted = false,
            selectedCardMatter = null,
            showPersonDetails = false,
            selectedPerson = null,
            showEditPerson = false,
            showConfirmDeletePerson = false,
            selectedPersonIndex = null,
        )
    }
}
