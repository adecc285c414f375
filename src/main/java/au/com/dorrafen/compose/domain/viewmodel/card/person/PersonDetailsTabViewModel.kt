/*
 * Turns a person record into Compose-observable state for a details tab and routes the contact
 * actions a user triggers from it. onPersonDataAvailable stores the person and rebuilds three
 * snapshot lists. Later actions read contact values from contactDetailsUiState by index, so
 * callers must pass indexes taken from the current list. Call-and-record callbacks either save a
 * time entry at once or set flags in PersonDetailsTabUi that open a matter picker or time/fee
 * entry, and the reset methods clear those flags again. openInfotrackID builds a mapping request
 * from session, matter, staff and person data, sends it through the repository and drives
 * loadingUiState through loading, idle or an error dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.ContactDetailsUi
import au.com.dorrafen.compose.ui.card.details.ContactAction
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.compose.ui.card.person.PersonDetailField
import au.com.dorrafen.compose.ui.card.person.PersonalDetailField
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.InfoTrack.VoiApplicant
import au.com.dorrafen.services.models.InfoTrack.VoiMappingRequest
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.activity.OutgoingCallActivity
import app.calls.AutoTimeManager
import app.contacts.ContactActionUseCase
import app.contacts.ContactItem
import app.contacts.ContactType
import app.contactaction.SupportActions
import app.contracts.LeapString
import app.push.UserManager
import app.repository.InfoTrackRepository
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection
import app.ui.shared.TextStackedViewUiState

/**
 * The two action managers and the repository are public vals, while session data stays private and
 * is only read for the country, test, region, environment, firm and staff values.
 */
class PersonDetailsTabViewModel(
    val contactActionManager: ContactActionUseCase,
    private val sessionData: SessionData,
    val intentActionManager: SupportActions,
    val integrationRepository: InfoTrackRepository
) : PersonPageView() {

    /**
     * Backs bottomSheetMenus. prepareCallListMenuOptions changes this list in place, so the getter
     * always returns the same list object, which stays empty until that method runs.
     */
    private val currentListMenuItems: ArrayList<ListMenuItem> = ArrayList()

    /**
     * Read only by isAutoTimeEnabled, which runs inside onPersonDataAvailable, so set this before
     * person data arrives or the tab's auto-time flag will not reflect it.
     */
    var isTimeRecorderMatter: Boolean = false
    /**
     * When null, call-and-record results open the matter picker instead of recording time,
     * isInfotrackEnabled returns false and the mapping request gets an empty retailer reference.
     */
    var matterEntry: MatterEntry? = null
    /**
     * Holds an immutable PersonDetailsTabUi. Every change goes through copy and
     * setPersonDetailsTabUiState, so Compose sees a new value each time.
     */
    private val personDetailsTabUiStateHolder: MutableState<PersonDetailsTabUi> =
        mutableStateOf(PersonDetailsTabUi())
    val personDetailsTabUiState: PersonDetailsTabUi
        get() = personDetailsTabUiStateHolder.value

    private var person: Person? = null
    /**
     * Filled in this order: phone numbers (or one empty PHONE row when there is no phone, mobile
     * or fax), mobiles, faxes, then emails (or one empty EMAIL row).
     */
    val contactDetailsUiState: SnapshotStateList<ContactDetailsUi> = mutableStateListOf()
    val personalDetailsUiState: SnapshotStateList<TextStackedViewUiState> = mutableStateListOf()
    val birthDeathDetailsUiState: SnapshotStateList<TextStackedViewUiState> = mutableStateListOf()
    private val loadingUiStateHolder: MutableState<LoadingUiState> =
        mutableStateOf(LoadingUiState.idleState)

    override val bottomSheetMenus: List<ListMenuItem>
        get() = currentListMenuItems

    override val menuTitle: String
        get() = "Actions"

    override val pageTitle: String
        get() = "DETAILS"

    /**
     * All three conditions must hold. For example, a test session returns false even when a matter
     * is set.
     */
    fun isInfotrackEnabled(): Boolean {
        return matterEntry != null
                && !sessionData.oauthData.isTest
                && sessionData.oauthData.countryCode == OauthAuthenticationData.CountryCode.AU
    }

    //Hide the fab in details view
    override val showsFab: Boolean
        get() = false

    /**
     * Uses the value at index in contactDetailsUiState, and a null value does nothing. After the
     * call, a set matter gets the duration saved straight away; otherwise the picker opens and the
     * duration is kept in the UI state for later.
     */
    fun onCallActionWithAutoTime(index: Int) {
        val phoneNumber = contactDetailsUiState[index].value
        phoneNumber?.let {
            val personName = getPersonName()
            val contactItem = ContactItem(phoneNumber, ContactType.PHONE, personName)
            contactActionManager.callAndRecord(contactItem) { duration ->
                if (matterEntry != null) {
                    saveAutoTimeEntry(matterEntry, contactItem, duration)
                } else {
                    setPersonDetailsTabUiState(
                        personDetailsTabUiState.copy(
                            showMatterPicker = true,
                            callAndTimeDuration = duration
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns without saving when the matter or its matterId is null. Otherwise it records an
     * outgoing call activity with the person's full name, the dialled value and the call duration
     * as its time span.
     */
    private fun saveAutoTimeEntry(matter: MatterEntry?, contact: ContactItem, duration: Long) {
        val matterId = matter?.matterId ?: return
        AutoTimeManager.saveStaticEventSync(
            OutgoingCallActivity(matterId, person?.fullName, contact.value)
                .setTimeSpan(duration)
        )
    }

    fun onCardAction(cardExpandedHeaderAction: ContactMethod, index: Int) {
        // This when is an expression, so any new ContactMethod value needs a branch here. The
        // field matterEntry is passed unchanged to performAction.
        val contactType = when (cardExpandedHeaderAction) {
            ContactMethod.CALL -> ContactType.PHONE
            ContactMethod.SMS -> ContactType.MOBILE_SMS
            ContactMethod.EMAIL -> ContactType.EMAIL
            ContactMethod.DIRECTION -> ContactType.STREET_ADDRESS
        }
        val contactValue = contactDetailsUiState[index].value
        contactValue?.let {
            val contactItem = ContactItem(contactValue, contactType, getPersonName())
            contactActionManager.performAction(contactItem, matterEntry)
        }
    }

    /**
     * Menu data that is not a ContactItem, including the null data built for a contact row with no
     * type, makes this method do nothing.
     */
    override fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        val action = ContactAction.fromCode(listMenuItem.id)
        val contactItem = listMenuItem.data as? ContactItem
        // This local shadows the field. A plain CALL therefore passes a null matter to
        // performAction, and only CALL_AND_BILL sees the current matter.
        val matterEntry = if (action == ContactAction.CALL_AND_BILL) matterEntry else null
        contactItem?.let {
            when (action) {
                ContactAction.CALL -> {
                    contactActionManager.performAction(
                        contactItem,
                        matterEntry
                    )
                }

                ContactAction.CALL_AND_BILL -> {
                    // With a matter, the time/fee entry opens at once. Without one, the matter
                    // picker opens first; both keep the timespan in callAndTimeDuration.
                    contactActionManager.callAndRecord(contactItem) { timespan ->
                        setPersonDetailsTabUiState(if (matterEntry != null) {
                            this.personDetailsTabUiState.copy(
                                showTimeFeeEntry = true,
                                callAndTimeDuration = timespan
                            )
                        } else {
                            this.personDetailsTabUiState.copy(
                                showMatterPicker = true,
                                callAndTimeDuration = timespan
                            )
                        })
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Clears only the stored duration and picked matter. The picker and time/fee visibility flags
     * are cleared separately by resetShowMatterPicker.
     */
    fun resetCallAndTimeDurationState() {
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                callAndTimeDuration = 0L,
                selectedMatter = null
            )
        )
    }

    fun resetPermissionState() {
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                showPermissionNotGranted = false,
                showPermissionRationale = false
            )
        )
    }

    fun resetShowMatterPicker() {
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                showMatterPicker = false,
                showTimeFeeEntry = false
            )
        )
    }

    /**
     * A null pick is ignored. The picked entry is copied into a Matter with its GUID, number and
     * description, and the time/fee entry then opens with the callAndTimeDuration already stored.
     */
    fun onMatterPicked(matterEntry: MatterEntry?) {
        matterEntry ?: return
        val matter = Matter().apply {
            matterGUID = matterEntry.matterGUID
            matterNumber = matterEntry.matterNumber
            matterDescription = matterEntry.matterDescription
        }
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                showTimeFeeEntry = true,
                selectedMatter = matter
            )
        )
    }

    /**
     * A null person leaves all earlier state as it was. Each list is cleared before it is filled,
     * so repeated calls rebuild the lists without duplicating rows.
     */
    override fun onPersonDataAvailable(person: Person?) {
        person ?: return
        this.person = person
        contactDetailsUiState.clear()
        // Landline rows leave out mobile, fax and empty numbers. A number flagged both mobile and
        // fax passes both later filters and appears once as a mobile and once as a fax.
        val phoneUi = person.phoneNumberList?.filter {
            !it.isMobile && !it.isFax && !it.number.isNullOrEmpty()
        }?.map {
            ContactDetailsUi(
                ContactType.PHONE,
                it.number,
                listOf(ContactMethod.CALL)
            )
        }
        val mobileUi = person.phoneNumberList?.filter {
            it.isMobile && !it.number.isNullOrEmpty()
        }?.map {
            ContactDetailsUi(
                ContactType.MOBILE_CALL,
                it.number,
                listOf(ContactMethod.SMS, ContactMethod.CALL)
            )
        }
        val faxUi = person.phoneNumberList?.filter {
            it.isFax && !it.number.isNullOrEmpty()
        }?.map {
            ContactDetailsUi(
                ContactType.FAX,
                it.number,
                emptyList()
            )
        }

        val emailUi = person.webAddressList?.filter {
            it.isEmail && !it.address.isNullOrEmpty()
        }?.map {
            ContactDetailsUi(
                ContactType.EMAIL,
                it.address,
                listOf(ContactMethod.EMAIL)
            )
        }

        //Add empty data state if no phone number or email is found
        if (phoneUi.isNullOrEmpty() && mobileUi.isNullOrEmpty() && faxUi.isNullOrEmpty()) {
            // Placeholder row with an empty value. For example, a person with only one email gives
            // the list [PHONE "", EMAIL address].
            contactDetailsUiState.add(
                ContactDetailsUi(
                    ContactType.PHONE,
                    ""
                )
            )
        }
        contactDetailsUiState.addAll(phoneUi?.toList().orEmpty())
        contactDetailsUiState.addAll(mobileUi?.toList().orEmpty())
        contactDetailsUiState.addAll(faxUi?.toList().orEmpty())
        // Same placeholder rule for email. A person with one landline and no email gives [PHONE
        // number, EMAIL ""].
        if (emailUi.isNullOrEmpty()) {
            contactDetailsUiState.add(
                ContactDetailsUi(
                    ContactType.EMAIL,
                    ""
                )
            )
        }
        contactDetailsUiState.addAll(emailUi?.toList().orEmpty())

        // Always four rows in fixed order: salutation, gender, nationality, marital status. Values
        // are passed as they are, even when null.
        personalDetailsUiState.clear()
        personalDetailsUiState.addAll(
            listOf(
                TextStackedViewUiState(
                    LeapString.ResourceString(PersonalDetailField.SALUTATION.stringResId),
                    person.salutation
                ),
                TextStackedViewUiState(
                    LeapString.ResourceString(PersonalDetailField.GENDER.stringResId),
                    person.gender
                ),
                TextStackedViewUiState(
                    LeapString.ResourceString(PersonalDetailField.NATIONALITY.stringResId),
                    person.nationality
                ),
                TextStackedViewUiState(
                    LeapString.ResourceString(PersonalDetailField.MARITAL_STATUS.stringResId),
                    person.maritalStatus
                )
            )
        )


        birthDeathDetailsUiState.clear()
        // Five rows in fixed order. Birth and death dates are parsed with DateUtil.getDate and
        // then formatted, while the other fields are copied directly.
        birthDeathDetailsUiState.addAll(
            listOf(
                TextStackedViewUiState(
                    key = LeapString.ResourceString(PersonDetailField.BIRTH_DATE.getLabelRes()),
                    value = DateUtil.getSimpleDateString(person.dateOfBirth?.let { DateUtil.getDate(it) })
                ),
                TextStackedViewUiState(
                    key = LeapString.ResourceString(PersonDetailField.PLACE_OF_BIRTH.getLabelRes()),
                    value = person.placeOfBirth
                ),
                TextStackedViewUiState(
                    key = LeapString.ResourceString(PersonDetailField.COUNTRY_OF_BIRTH.getLabelRes()),
                    value = person.countryOfBirth
                ),
                TextStackedViewUiState(
                    key = LeapString.ResourceString(PersonDetailField.DEATH_DATE.getLabelRes()),
                    value = DateUtil.getSimpleDateString(person.dateOfDeath?.let { DateUtil.getDate(it) })
                ),
                TextStackedViewUiState(
                    key = LeapString.ResourceString(PersonDetailField.PLACE_OF_DEATH.getLabelRes()),
                    value = person.placeOfDeath
                ),
            )
        )

        // The auto-time flag is worked out only here. Later changes to matterEntry,
        // isTimeRecorderMatter or the staff setting show up only after the next
        // onPersonDataAvailable.
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                isAutoTimeEnabled = matterEntry != null && isAutoTimeEnabled()
            )
        )
    }

    private fun getPersonName(): String? {
        return person?.fullName
    }

    /**
     * Single writer for loadingUiStateHolder, used by openInfotrackID and its callback.
     */
    internal fun setLoadingUiState(loadingUiState: LoadingUiState) {
        loadingUiStateHolder.value = loadingUiState
    }

    val loadingUiState: LoadingUiState
        get() = loadingUiStateHolder.value

    /**
     * With a matter, the retailer reference joins the literal prefix, firm id, matter GUID, staff
     * id, staff first and last name (separated by a space) and the environment suffix with
     * underscores, and the client reference is the matter number. Without a matter, the retailer
     * reference is empty and the client reference is "Unknown".
     */
    private fun getInfoTrackIdUrl(callback: ServiceCallback<String>) {
        val voiMappingRequest = VoiMappingRequest()
        val retailerReference: String
        val clientReference: String
        val staff = UserManager.getStaff()
        // Copied to a local val so the null check smart-casts. The mutable property itself could
        // not be smart-cast.
        val matterEntry = this.matterEntry
        if (matterEntry != null) {
            retailerReference = "OFX_" +
                    sessionData.oauthData.firmId +
                    "_" +
                    matterEntry.matterGUID +
                    "_" +
                    sessionData.oauthData.staffId +
                    "_" +
                    staff?.firstName +
                    " " +
                    staff?.lastName +
                    "_" +
                    getSearchingReferenceSuffix()
            clientReference = matterEntry.matterNumber
        } else {
            retailerReference = ""
            clientReference = "Unknown"
        }
        voiMappingRequest.apply {
            ClientReference = clientReference
            PmsCardId = person?.id
            EntryPoint = "voi/integration"
            RetailerReference = retailerReference
        }
        // Each applicant field is taken from the stored person and is null when no person has been
        // loaded. The phone comes from getPhoneNumberString.
        val voiApplicant = VoiApplicant().apply {
            Title = person?.salutation
            Email = person?.let { getFirstEmailAddressString(it) }
            Gender = person?.gender
            GivenName = person?.firstNames
            Surname = person?.lastName
            Phone = getPhoneNumberString(person)
            Capacity = 1
            Reason = 1
        }
        voiMappingRequest.VoiApplicants = arrayOf(voiApplicant)
        integrationRepository.createMapping(voiMappingRequest, callback)
    }

    /**
     * The first non-empty mobile wins. Otherwise it takes the first non-empty non-fax number, or
     * returns null. For example, [landline A, mobile B] gives B, and [fax C, landline A] gives A.
     */
    private fun getPhoneNumberString(person: Person?): String? {
        var phone: String? = null
        val phoneNumberList = person?.phoneNumberList ?: emptyList()
        phoneNumberList.forEach {
            if (it.isMobile && !it.number.isNullOrEmpty()) return it.number
        }
        for (number in phoneNumberList) {
            if (!number.isFax && !number.number.isNullOrEmpty()) {
                phone = number.number
                break
            }
        }
        return phone
    }

    /**
     * Returns the address of the first webAddressList entry, or an empty string when the list is
     * missing or empty or that address is null.
     */
    private fun getFirstEmailAddressString(person: Person): String {
        val webAddressList = person.webAddressList ?: emptyList()
        return if (webAddressList.isNotEmpty()) {
            webAddressList[0].address ?: ""
        } else {
            ""
        }
    }

    /**
     * Maps the session region and environment pair to a fixed suffix. Any other pair, such as
     * region "uk" with environment "liveb", gives an empty string.
     */
    private fun getSearchingReferenceSuffix(): String {
        val region = sessionData.oauthData.region
        val environment = sessionData.oauthData.environment
        return when {
            region == "au" -> {
                when (environment) {
                    "live" -> "AWSL"
                    "test" -> "AWST"
                    "liveb" -> "AWSLB"
                    else -> ""
                }
            }

            region == "uk" -> {
                when (environment) {
                    "live" -> "AWSUKL"
                    "test" -> "AWSUKT"
                    else -> ""
                }
            }

            else -> ""
        }
    }

    /**
     * Requires both the matter flag and the staff's isAutoTime setting. A missing staff record
     * counts as disabled.
     */
    private fun isAutoTimeEnabled(): Boolean {
        return isTimeRecorderMatter && UserManager.getStaff()?.isAutoTime == true
    }

    /**
     * Shows loading before the request is sent. On success it returns to idle and opens the URL
     * that came back. On failure it shows a non-loading error dialog, and closing that dialog
     * resets the state to idle.
     */
    fun openInfotrackID() {
        setLoadingUiState(LoadingUiState.loadingState)
        val callback: ServiceCallback<String> = object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                setLoadingUiState(LoadingUiState.idleState)
                intentActionManager.openUrl(result)
            }

            override fun onException(exception: Exception) {
                val errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    exception,
                    "InfoTrack authentication failed"
                )
                setLoadingUiState(
                    LoadingUiState(
                        false,
                        errorMessage,
                        showDialog = true,
                        onDialogClose = { setLoadingUiState(LoadingUiState.idleState) }
                    )
                )
            }
        }
        getInfoTrackIdUrl(callback)
    }

    /**
     * The index points into contactDetailsUiState. A null contact type gives null menu data, and a
     * null value becomes an empty string. The list is cleared first so repeated calls replace both
     * items instead of adding more, and both items share one section and the same ContactItem.
     */
    fun prepareCallListMenuOptions(index: Int) {
        val contactUi = contactDetailsUiState[index]
        val contactType = contactUi.type

        val contactItem = contactType?.let {
            ContactItem(contactUi.value ?: "", contactType, getPersonName())
        }

        val section = ListMenuSection()
        currentListMenuItems.clear()
        currentListMenuItems.run {
            addAll(
                listOf(
                    ListMenuItem(
                        ContactAction.CALL.code,
                        LeapString.ResourceString(ContactAction.CALL.getLabelRes()),
                        section = section,
                        data = contactItem
                    ),
                    ListMenuItem(
                        ContactAction.CALL_AND_BILL.code,
                        LeapString.ResourceString(ContactAction.CALL_AND_BILL.getLabelRes()),
                        section = section,
                        data = contactItem
                    )
                )
            )
        }
    }

    /**
     * Stays set until resetPermissionState clears it.
     */
    fun onPermissionNotGranted() {
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                showPermissionNotGranted = true
            )
        )
    }

    /**
     * Like showPermissionNotGranted, this flag is cleared only by resetPermissionState.
     */
    fun onPermissionRationaleRequest() {
        setPersonDetailsTabUiState(
            personDetailsTabUiState.copy(
                showPermissionRationale = true
            )
        )
    }

    /**
     * The only writer of personDetailsTabUiStateHolder. Callers build the new value from the
     * current one with copy.
     */
    private fun setPersonDetailsTabUiState(personDetailsTabUi: PersonDetailsTabUi) {
        personDetailsTabUiStateHolder.value = personDetailsTabUi
    }
}
