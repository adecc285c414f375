/*
 * Holds the screen state for one person on a card and turns the user's taps into contact actions.
 * initialise stores the ids and asks the card repository for the card. The result arrives through
 * the event bus at onCardDetailsAvailable, which finds the person, passes them to the registered
 * page views, builds the quick actions and starts the avatar download. UI state lives in the
 * single personDetailsUi snapshot value, which is replaced by a copy on each change, and in
 * bottomSheetMenuItems, which the prepare methods clear and refill. Registration with the event
 * bus happens at construction and is undone in onCleared.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person

import android.net.Uri
import android.graphics.BitmapFactory
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader
import au.com.dorrafen.compose.ui.card.details.ContactAction
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.PersonParams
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
import app.repository.PersonLoader
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection

import app.events.DataEvent
import app.events.EventBus

import org.greenrobot.eventbus.Subscribe

import java.io.File

class PersonContainerViewModel(
    val cardRepository: CardLoader,
    val personRepository: PersonLoader,
    val sessionData: SessionData,
    private val photoDownloader: GlidePhotoDownloader,
    private val contactActionManager: ContactActionUseCase
) : ViewModel() {

    /**
     * Set by initialise and matched against each Person.id in the loaded card. It selects the
     * person to show and the index used for editing.
     */
    private var personId: String? = null
    /**
     * When non-null, calls can be billed or auto-recorded against this matter. Together with
     * isAutoTimeEnabled, it also decides whether the call menu is a flat list or two grouped
     * parents.
     */
    private var matterEntry: MatterEntry? = null
    private var environmentManager: EnvironmentManager? = null

    /**
     * Set from outside this class. It only has an effect when combined with the staff auto-time
     * setting in isAutoTimeEnabled.
     */
    var isTimeRecorderMatter: Boolean = false

    /**
     * Stays null until a CARD event contains a person whose id matches personId. Every contact
     * lookup below reads it, so before that they find nothing.
     */
    private var person: Person? = null
    /**
     * Treated as immutable: each change builds a copy and reassigns it, so Compose observers of
     * this state see a new value every time.
     */
    var personDetailsUi by mutableStateOf(PersonDetailsUi())
        private set

    private val bottomSheetMenuItems = mutableStateListOf<ListMenuItem>()
    /**
     * A read-only view over bottomSheetMenuItems, so readers see every clear, add and insert the
     * prepare methods make.
     */
    val bottomSheetMenus: List<ListMenuItem> get() = bottomSheetMenuItems

    /**
     * Page views added through addPageView. Each is told about the person whenever a card event
     * arrives.
     */
    var pageViewList: SnapshotStateList<PersonPageView> = mutableStateListOf()
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set
    var menuTitle: String? = "Actions"

    /**
     * Derived from the UI state rather than from person, so it is null until shortName has been
     * set.
     */
    private val personName: String? get() = personDetailsUi.shortName

    val photoMenuTitle = LeapString.ResourceString(R.string.change_photo)

    /**
     * Removing a photo reuses the upload path with a null Uri. That sends an empty byte array, and
     * on success the avatar is cleared rather than decoded.
     */
    fun deletePersonPhoto() {
        uploadPersonPhoto(null)
    }

    fun editPerson() {
        // indexOfFirst gives -1 when no person matches, and the whole expression is null when the
        // card or its person list is missing. Either value is stored as selectedPersonIndex.
        val index = personDetailsUi.card?.personList?.indexOfFirst {
            it.id == personId
        }
        personDetailsUi = personDetailsUi.copy(showEditPerson = true, selectedPersonIndex = index)
    }

    /**
     * Decides whether a header tap needs a chooser list instead of acting at once. CALL always
     * does. SMS and EMAIL do only when more than one matching entry exists: two mobiles give true,
     * one gives false, and a null person counts as 0 and gives false.
     */
    fun hasListMenuAction(cardExpandedHeaderAction: ContactMethod?): Boolean {
        val results = when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> true
            ContactMethod.SMS -> {
                (
                    person?.phoneNumberList?.filter {
                        it.isMobile
                    }
                    )?.size ?: 0 > 1
            }

            ContactMethod.EMAIL -> {
                (
                    person?.webAddressList?.filter {
                        it.webAddressType == WebAddress.WebAddressType.Email ||
                            it.webAddressType == WebAddress.WebAddressType.Email2
                    }
                    )?.size ?: 0 > 1
            }

            else -> false
        }
        return results
    }

    fun initialise(
        cardId: String,
        personId: String,
        matterEntry: MatterEntry?,
        environmentManager: EnvironmentManager?
    ) {
        this.personId = personId
        this.matterEntry = matterEntry
        this.environmentManager = environmentManager

        // The loading state stays until onCardDetailsAvailable sets it to idle or to an error
        // dialog.
        loadingUiState = LoadingUiState.loadingState
        // No result is read here. onCardDetailsAvailable handles the DataEvent of type CARD and
        // fills in the person.
        cardRepository.fetchItem(
            CardParams(DataType.CARD, false).apply {
                this.cardId = cardId
            },
            null
        )
        // person still holds whatever an earlier card event set, so on the first call this writes
        // a null shortName.
        personDetailsUi = personDetailsUi.copy(shortName = person?.displayName)
    }

    /**
     * Called by EventBus for every DataEvent posted while this instance is registered. Events of
     * any type other than CARD are ignored.
     */
    @Subscribe
    fun onCardDetailsAvailable(dataEvent: DataEvent<*>) {
        if (dataEvent.type != DataType.CARD) {
            return
        }
        // On error the card data is skipped and a dialog is shown. Closing that dialog puts the
        // loading state back to idle.
        dataEvent.error?.let {
            loadingUiState = LoadingUiState(
                false,
                ErrorMessage(LeapString.ResourceString(R.string.error), it),
                showDialog = true,
                onDialogClose = {
                    loadingUiState = LoadingUiState.idleState
                }
            )
            return
        }
        (dataEvent.data as? Card)?.let { card ->
            person = card.personList.firstOrNull { it.id == personId }

            pageViewList.forEach {
                it.onPersonDataAvailable(person = person)
            }
            person?.let {
                updateQuickActions(it)
            }
            generateAvatarPhotoUrl(person)
            // The card is kept in the UI state so that editPerson can search its person list
            // later.
            personDetailsUi =
                personDetailsUi.copy(shortName = person?.displayName, card = card)
            loadingUiState = LoadingUiState.idleState
        }
    }

    /**
     * Builds a relative docfiles path from the person's photo file name and downloads it with the
     * session access token, showing the person icon as a placeholder. The callback replaces only
     * photoAvatar. With no environmentManager the base URL is an empty string, and with no
     * photoFileName nothing is requested.
     */
    private fun generateAvatarPhotoUrl(person: Person?) {
        person ?: return
        val docApiBaseUrl = environmentManager?.docApiBaseUrl ?: ""
        person.photoFileName?.also { photoFileName ->
            val photoUrl = "api/v1/docfiles/$photoFileName"
            photoDownloader.downloadBitmap(
                baseUrl = docApiBaseUrl,
                path = photoUrl,
                authToken = sessionData.oauthData.accessToken,
                placeholder = R.drawable.ic_person
            ) { bitmap ->
                personDetailsUi = personDetailsUi.copy(photoAvatar = bitmap)
            }
        }
    }

    override fun onCleared() {
        // Pairs with the register call in init, so a cleared ViewModel no longer receives card
        // events.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * The contact comes from the item's data. If the item carries none, the first phone number of
     * the person is wrapped as a PHONE contact. With neither, nothing happens.
     */
    fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        val action = ContactAction.fromCode(listMenuItem.id)
        var contact = (listMenuItem.data as? ContactItem) ?: person?.phoneNumberList?.firstOrNull()?.let {
            ContactItem(it.number, ContactType.PHONE, null)
        }

        // With a matter and auto time on, every action except SMS and EMAIL becomes a recorded
        // call, and its duration is saved as an auto-time entry. Otherwise CALL_AND_BILL either
        // acts against the known matter or records the call and then raises the matter picker with
        // the measured duration. Any other action is performed without a matter.
        contact?.let { c ->
            if (matterEntry != null && isAutoTimeEnabled() &&
                action != ContactAction.SMS && action != ContactAction.EMAIL
            ) {
                contactActionManager.callAndRecord(c) { timeSpan ->
                    saveAutoTimeEntry(matterEntry, timeSpan, c)
                }
            } else if (action == ContactAction.CALL_AND_BILL) {
                matterEntry?.let {
                    contactActionManager.performAction(
                        contact = c,
                        matterEntry = matterEntry
                    ).getOrThrow()
                } ?: run {
                    // The duration is held in the UI state until onMatterPicked supplies a matter
                    // and the time fee entry is shown.
                    contactActionManager.callAndRecord(c) { timeSpan ->
                        personDetailsUi = personDetailsUi.copy(
                            showMatterPicker = true,
                            callAndTimeDuration = timeSpan
                        )
                    }
                }
            } else {
                contactActionManager.performAction(
                    contact = c
                ).getOrThrow()
            }
        }
    }

    /**
     * A null pick is ignored. The chosen entry's GUID, number and description are copied into a
     * Matter, which is shown in the time fee entry together with the stored call duration.
     */
    fun onMatterPicked(matterEntry: MatterEntry?) {
        matterEntry ?: return
        val bill = Matter().apply {
            this.matterGUID = matterEntry.matterGUID
            this.matterNumber = matterEntry.matterNumber
            this.matterDescription = matterEntry.matterDescription
        }
        personDetailsUi = personDetailsUi.copy(
            selectedMatter = bill,
            showTimeFeeEntry = true
        )
    }

    fun onPermissionNotGranted() {
        personDetailsUi = personDetailsUi.copy(
            showPermissionNotGranted = true
        )
    }

    fun onPermissionRationaleRequest() {
        personDetailsUi = personDetailsUi.copy(
            showPermissionRationale = true
        )
    }

    private fun isAutoTimeEnabled(): Boolean {
        // Both conditions must hold. A missing staff record counts as auto time off, because the
        // elvis operator binds tighter than the && operator.
        return isTimeRecorderMatter && UserManager.getStaff()?.isAutoTime ?: false
    }

    /**
     * Without a matter GUID nothing is saved. Otherwise an outgoing call activity with the
     * person's full name, the contacted value and the duration is saved synchronously.
     */
    private fun saveAutoTimeEntry(matterEntry: MatterEntry?, timeSpan: Long, contactItem: ContactItem) {
        val matterGUID = matterEntry?.matterGUID ?: return
        AutoTimeManager.saveStaticEventSync(
            OutgoingCallActivity(matterGUID, person?.fullName, contactItem.value).setTimeSpan(timeSpan)
        )
    }

    /**
     * Only the two call actions need the phone permission, so the caller should check this before
     * passing the item to onListMenuItemSelected.
     */
    fun permissionRequired(listMenuItem: ListMenuItem): Boolean {
        val action = ContactAction.fromCode(listMenuItem.id)
        return action == ContactAction.CALL || action == ContactAction.CALL_AND_BILL
    }

    fun permissionRequired(cardExpandedHeaderAction: ContactMethod?) =
        cardExpandedHeaderAction == ContactMethod.CALL

    /**
     * Builds the quick actions in a fixed order: CALL, then SMS, then EMAIL. For example, a person
     * with one non-blank mobile number and no web addresses gets [CALL, SMS] and hasQuickActions
     * is true. A null list adds nothing for its kind.
     */
    private fun updateQuickActions(item: Person) {
        val quickActions = mutableListOf<ContactMethod>()
        item.phoneNumberList?.run {
            val showDial = any { it.number.isNullOrBlank().not() }
            if (showDial) {
                quickActions.add(ContactMethod.CALL)
            }
        }
        item.phoneNumberList?.run {
            val showDial =
                count { it.isMobile } > 0 && any { it.number.isNullOrBlank().not() }
            if (showDial) {
                quickActions.add(ContactMethod.SMS)
            }
        }
        item.webAddressList?.run {
            val showDial = count { it.isEmail } > 0 && any { it.address.isNullOrBlank().not() }
            if (showDial) {
                quickActions.add(ContactMethod.EMAIL)
            }
        }
        personDetailsUi = personDetailsUi.copy(
            quickActions = quickActions,
            hasQuickActions = quickActions.isNotEmpty()
        )
    }

    /**
     * Shown through the UI state until resetShowErrorMessage clears it.
     */
    fun onError(errorMessage: String) {
        personDetailsUi = personDetailsUi.copy(showErrorMessage = errorMessage)
    }

    /**
     * Add a page view for e.g list or more details
     * @param personDetailsPageView PersonDetails page view
     */
    fun addPageView(personDetailsPageView: PersonPageView) {
        // Uses equals to skip page views that are already registered, so each is notified only
        // once per card event.
        if (pageViewList.contains(personDetailsPageView).not()) {
            pageViewList.add(personDetailsPageView)
        }
    }

    fun cameraPermissionRequired(item: ListMenuItem): Boolean {
        return item.id == R.id.menu_new_photo
    }

    /**
     * Reads the whole file at the Uri's path into memory, or uses an empty array when the Uri or
     * its path is null. The bytes are uploaded under a fixed avatar file name as JPEG. On success
     * the same bytes are decoded into the new avatar. Failures go to onError, with fallback text
     * when the exception has no message.
     */
    fun uploadPersonPhoto(filePath: Uri?) {
        val photoData = filePath?.path?.let {
            File(it).readBytes()
        } ?: byteArrayOf()

        personRepository.uploadPersonDocument(
            PersonParams(DataType.PERSON, true).apply {
                // Taken from the loaded person, so it is null if the card has not delivered a
                // matching person yet.
                personId = person?.id
            },
            "avatar.jpeg",
            "image/jpeg",
            photoData,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String) {
                    personDetailsUi = if (filePath == null) {
                        personDetailsUi.copy(photoAvatar = null)
                    } else {
                        val photoAvatar = BitmapFactory.decodeByteArray(photoData, 0, photoData.size)
                        personDetailsUi.copy(photoAvatar = photoAvatar)
                    }
                }

                override fun onException(exception: Exception) {
                    onError(exception.message ?: "Error uploading photo")
                }
            }
        )
    }

    /**
     * Handle list item selected on header actions
     * In case there are multiple numbers to call, eg: mobile, work, home,
     * this will present a list of options to be selected
     * @param cardExpandedHeaderAction selected header action
     */
    fun prepareHeaderActionListMenu(cardExpandedHeaderAction: ContactMethod?) {
        // A single section object is shared by every item built in this call, so they are grouped
        // together.
        val section = ListMenuSection()
        val menuItems: List<ListMenuItem> = when (cardExpandedHeaderAction) {
            ContactMethod.SMS -> {
                // Builds one SMS item per mobile number. mapNotNull drops the entries that are not
                // mobile.
                person?.phoneNumberList?.mapNotNull {
                    val contactItem = ContactItem(it.number, ContactType.MOBILE_SMS, personName)
                    if (it.isMobile) {
                        ListMenuItem(
                            id = ContactAction.SMS.code,
                            nameSuffix = it.number,
                            iconResId = ContactAction.SMS.getIconRes(),
                            data = contactItem,
                            section = section
                        )
                    } else {
                        null
                    }
                }?.toList()?: listOf()
            }

            ContactMethod.EMAIL -> {
                // Builds one EMAIL item per entry marked as email. All other web addresses are
                // dropped.
                person?.webAddressList?.mapNotNull {
                    val contactItem = ContactItem(it.address, ContactType.EMAIL, personName)
                    if (it.isEmail) {
                        ListMenuItem(
                            id = ContactAction.EMAIL.code,
                            nameSuffix = it.address,
                            iconResId = ContactAction.EMAIL.getIconRes(),
                            data = contactItem,
                            section = section
                        )
                    } else {
                        null
                    }
                }?.toList()?: listOf()
            }

            ContactMethod.CALL -> {
                // Two parallel lists are built over every phone number. They differ only in their
                // action id, plain call or call-and-bill, and both use the call icon.
                val callList = person?.phoneNumberList?.map {
                    val contactItem = ContactItem(it.number, ContactType.PHONE, personName)
                    ListMenuItem(
                        id = ContactAction.CALL.code,
                        nameSuffix = it.number,
                        data = contactItem,
                        iconResId = ContactAction.CALL.getIconRes(),
                        section = section
                    )
                }

                val callAndBillList = person?.phoneNumberList?.map {
                    val contactItem = ContactItem(it.number, ContactType.PHONE, personName)
                    ListMenuItem(
                        id = ContactAction.CALL_AND_BILL.code,
                        nameSuffix = it.number,
                        data = contactItem,
                        iconResId = ContactAction.CALL.getIconRes(),
                        section = section
                    )
                }

                // With a matter and auto time on, a flat list of plain call items is shown,
                // because onListMenuItemSelected records those calls anyway. Otherwise there are
                // two parent items, Call and Call and bill. For example, two numbers give either
                // two items or two parents with two children each.
                if (matterEntry != null && isAutoTimeEnabled()) {
                    callList?.toList()?: listOf()
                } else {
                    listOf(
                        ListMenuItem(
                            id = ContactAction.CALL.code,
                            name = LeapString.ResourceString(ContactAction.CALL.getLabelRes()),
                            children = callList?.toList() ?: listOf(),
                            section = section
                        ),

                        ListMenuItem(
                            id = ContactAction.CALL_AND_BILL.code,
                            name = LeapString.ResourceString(ContactAction.CALL_AND_BILL.getLabelRes()),
                            children = callAndBillList?.toList() ?: listOf(),
                            section = section
                        )
                    )
                }
            }

            else -> listOf()
        }

        // The contents are replaced in place, so bottomSheetMenus keeps pointing at the same
        // observed list.
        bottomSheetMenuItems.clear()
        bottomSheetMenuItems.addAll(menuItems)
    }

    /**
     * Always offers taking and selecting a photo. When an avatar is shown, the remove item is
     * inserted at index 0, giving three items with remove first.
     */
    fun preparePhotoListMenu() {
        val section = ListMenuSection()
        bottomSheetMenuItems.clear()
        bottomSheetMenuItems.addAll(
            listOf(
                ListMenuItem(
                    id = R.id.menu_new_photo,
                    name = LeapString.ResourceString(R.string.take_new_photo),
                    iconResId = R.drawable.ic_camera_outline,
                    section = section
                ),
                ListMenuItem(
                    id = R.id.menu_select_photo,
                    name = LeapString.ResourceString(R.string.select_new_photo),
                    iconResId = R.drawable.ic_collections_outline,
                    section = section
                )
            )
        )

        if (personDetailsUi.photoAvatar != null) {
            bottomSheetMenuItems.add(
                0,
                ListMenuItem(
                    id = R.id.menu_remove_photo,
                    name = LeapString.ResourceString(R.string.remove_photo),
                    iconResId = R.drawable.ic_delete_outline,
                    section = section
                )
            )
        }
    }

    /**
     * Resets the error message
     */
    fun resetShowErrorMessage() {
        personDetailsUi = personDetailsUi.copy(
            showErrorMessage = null
        )
    }

    /**
     * Resets CALL AND BILL state
     */
    fun resetCallAndTimeDurationState() {
        // Clears both the matter and the stored duration, so a later call-and-bill starts again
        // from 0.
        personDetailsUi = personDetailsUi.copy(
            selectedMatter = null,
            callAndTimeDuration = 0
        )
    }

    /**
     * Undoes editPerson by hiding the editor and dropping the selected index.
     */
    fun resetEditState() {
        personDetailsUi = personDetailsUi.copy(
            showEditPerson = false,
            selectedPersonIndex = null
        )
    }

    /**
     * Resets permission state
     */
    fun resetPermissionState() {
        personDetailsUi = personDetailsUi.copy(
            showPermissionRationale = false,
            showPermissionNotGranted = false
        )
    }

    fun resetShowMatterPicker() {
        // Hides both the matter picker and the time fee entry in one state change.
        personDetailsUi = personDetailsUi.copy(
            showMatterPicker = false,
            showTimeFeeEntry = false
        )
    }

    /**
     * A header tap acts immediately on one entry. CALL uses the first phone number of any type,
     * SMS the first mobile and EMAIL the first email address. The current matterEntry, possibly
     * null, is passed along with each action.
     */
    fun startAction(cardExpandedHeaderAction: ContactMethod?) {
        cardExpandedHeaderAction ?: return
        when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> {
                person?.phoneNumberList?.firstOrNull()?.number?.also {
                    contactActionManager
                        .performAction(
                            contact = ContactItem(
                                value = it,
                                type = ContactType.PHONE,
                                name = personName
                            ),
                            matterEntry = matterEntry
                        )
                        .getOrThrow()
                }
            }

            ContactMethod.SMS -> person?.phoneNumberList?.first {
                it.isMobile
            }?.let {
                contactActionManager
                    .performAction(
                        contact = ContactItem(
                            value = it.number,
                            type = ContactType.MOBILE_SMS,
                            name = personName
                        ),
                        matterEntry = matterEntry
                    )
                    .getOrThrow()
            }

            ContactMethod.EMAIL -> {
                person?.webAddressList?.first {
                    it.isEmail
                }?.let {
                    contactActionManager
                        .performAction(
                            contact = ContactItem(
                                value = it.address,
                                type = ContactType.EMAIL,
                                name = personName
                            ),
                            matterEntry = matterEntry
                        )
                        .getOrThrow()
                }
            }

            else -> {}
        }
    }

    /**
     * The init block comes after all property initialisers in the class body, so every field is
     * set before the first event can be delivered.
     */
    init {
        EventBus.getDefault().register(this)
    }
}
