/*
 * Backs an appointment details screen: loadAppointment seeds a Compose-observed
 * AppointmentDetailsUiState, either directly or after a CalendarApi fetch, the on...Change
 * handlers replace that state with edited copies, and save or delete write it back through the
 * repository. Repository results do not come back from the calls; they arrive later as DataEvent
 * posts on the EventBus, which onAppointmentDetailsAvailable routes by DataType to refresh the
 * state, show an error or set onQuit. loadingUiState is switched to loading before remote calls
 * and back to idle or to an error dialog when the answer arrives. loadAppointment must run first,
 * since matterEntry is lateinit and the appointment it stores is what save fills in.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

import app.events.DataEvent
import app.events.EventBus
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contactaction.SupportActions
import app.contracts.LeapString
import app.matter.MatterIdParamsExt
import app.meetings.TeamsMeetingUrlUseCase
import app.push.UserManager
import app.repository.CalendarApi
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.CalendarAttachment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.OnlineMeeting
import au.com.dorrafen.docservices.models.diary.People
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.analytics.MSTeamsCreateMeetingEvent
import au.com.dorrafen.leapdoc.analytics.MSTeamsJoinMeetingEvent
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.email.EmailContact
import au.com.dorrafen.services.util.DateUtil
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Date
import org.joda.time.DateTime
import org.greenrobot.eventbus.Subscribe

class AppointmentDetailsViewModel(
    private val diaryRepository: CalendarApi,
    private val sessionData: SessionData,
    private val intentActionManager: SupportActions,
    private val teamsUseCase: TeamsMeetingUrlUseCase
) : ViewModel() {

    /**
     * Set only by loadAppointment; delete, save and onToggleTeamsSwitch read matterId from it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var matterEntry: MatterEntry

    /**
     * Drives the loading spinner and error dialog; other code can read it but only this class
     * replaces it.
     */
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    /**
     * Appended as the key parameter of every URL built by generateStaticMapImage.
     */
    private val googleStaticMapKey = listOf("YOUR_GOOGLE_MAPS_API_KEY").joinToString("")

    /**
     * The model object that save copies the edited UI fields into before sending; null until
     * loadAppointment or the details event supplies one.
     */
    private var appointment: Appointment? = null
    /**
     * Keeps the online meeting apart from the appointment so switching Teams off and on again does
     * not lose it; save attaches it only while isOnlineMeeting is true.
     */
    private var onlineMeetingTemp: OnlineMeeting? = null

    /**
     * One immutable snapshot of the form; every edit replaces it with a copy so Compose sees a new
     * value and recomposes.
     */
    var appointmentDetailsUiState by mutableStateOf(
        AppointmentDetailsUiState()
    )
        private set

    /**
     * Chooses createAppointment or updateAppointment in save.
     */
    private var isNew = false

    init {
        // Subscribes to the DataEvent posts that carry repository results; paired with the
        // unregister in onCleared.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs at the end of save, after the meeting has been copied onto the appointment. It does
     * nothing when there is no meeting or its provider id is empty; otherwise it forces the
     * location text and appends a join link to the body, skipping the append when the body already
     * contains the id so repeated saves do not add a second link.
     */
    private fun injectOnlineMeetingParamsWhenNeeded() {
        if(appointment?.onlineMeeting == null || TextUtils.isEmpty(appointment?.onlineMeeting!!.getProviderMeetingId()))
            return

        appointment?.setLocation("Microsoft Teams Meeting")

        var body = appointment?.body ?: ""
        val joinMeetingUrl = appointment?.onlineMeeting!!.getProviderMeetingId()!!

        if(!body.contains(joinMeetingUrl)) {
            var urlLink = joinMeetingUrl
            // A bare id is turned into a full link by prefixing the Teams meetup-join path; ids
            // already starting with http are used as they are.
            if(!joinMeetingUrl.startsWith("http")) {
                urlLink = "https://teams.microsoft.com/l/meetup-join/$joinMeetingUrl"
            }
            appointment?.setBody("$body<br/><a href=$urlLink>Join Microsoft Teams Meeting</a>")
        }
    }

    /**
     * Shared by every failed remote call; closing the dialog runs clearActionProgress, which
     * returns to the idle state.
     */
    private fun showActionError(ex: Exception) {
        val errorMessage = ErrorMessage(
            LeapString.ResourceString(R.string.error),
            ex
        )

        loadingUiState = LoadingUiState(
            isLoading = true,
            errorMessage = errorMessage,
            onDialogClose = {
                clearActionProgress()
            }
        )
    }

    fun clearActionProgress() {
        loadingUiState = LoadingUiState.idleState
    }

    // Action Methods
    fun delete() {
        // The result arrives as an APPOINTMENT_DELETE event, which sets onQuit on success.
        loadingUiState = LoadingUiState.loadingState
        val params = MatterIdParamsExt(DataType.APPOINTMENT_DELETE,
            matterEntry.matterId
        )
        appointment?.let {
            diaryRepository.deleteAppointment(params, it, null)
        }
    }

    // Business Methods
    /**
     * generate static google map image url, or null when the address is blank
     */
    fun generateStaticMapImage(address: String?, width: Int, height: Int): String? {
        // Blank or whitespace-only addresses give null so callers can hide the map.
        if(address == null || address.trim().isEmpty())
            return null

        var staticUrl = "https://maps.googleapis.com/maps/api/staticmap?center="

        // The address is URL-encoded, so Main St becomes Main+St; with width 300 and height 200
        // the size parameter reads 300x200, at a fixed zoom of 18.
        staticUrl += URLEncoder.encode(address, Charset.defaultCharset().name())

        staticUrl += "&zoom=18"
        staticUrl += "&size=${width}x${height}&key=" + googleStaticMapKey

        return staticUrl

    }

    /**
     * Picks one of three sources in order: a passed item when creating, a fresh template when no
     * item is given whatever isNew says, or a remote fetch for an existing item, whose result is
     * applied later by onAppointmentDetailsAvailable.
     */
    fun loadAppointment(isNew: Boolean, matterEntry: MatterEntry, calendarItem: CalendarItem? = null) {
        this.matterEntry = matterEntry
        this.isNew = isNew

        when {
            isNew && calendarItem != null -> {
                // An item that is not an Appointment leaves the UI state untouched and sets
                // appointment to null.
                val newAppointment = calendarItem as? Appointment?

                newAppointment?.let {
                    appointmentDetailsUiState = AppointmentDetailsProcessor.processData(
                        sessionData.staffId ?: "",
                        it
                    )
                }

                this.appointment = newAppointment
            }
            calendarItem == null -> {
                // Without signed-in user info the method returns here, with matterEntry and isNew
                // already updated but no appointment built.
                val newUserInfo = UserManager.userInfo ?: return

                val newAppointment = Appointment.createNewTemplate(
                    newUserInfo, matterEntry)

                appointmentDetailsUiState = AppointmentDetailsProcessor.processData(
                    sessionData.staffId ?: "",
                    newAppointment
                )

                this.appointment = newAppointment
            }
            else -> {
                loadingUiState = LoadingUiState.loadingState
                // Only this branch shows the loading state, since the other two fill the form
                // synchronously.
                diaryRepository.getAppointment(
                    MatterIdParamsExt(DataType.CALENDAR_ITEM_DETAILS, matterEntry.matterId),
                    calendarItem.id, null
                )
            }
        }
    }

    /**
     * A null list adds nothing. Existing attachments keep their order and the new ones follow,
     * each built from the document's id and display name with fixed format and type codes and no
     * file URL.
     */
    fun onAddAttachments(documentList: List<BaseDocument>?) {
        val newAttachments = documentList?.map {
            CalendarAttachment().apply {
                this.id = it.documentId
                this.name = it.displayName
                this.format = 0
                this.type = 1
                this.fileUrl = null
            }
        }

        // A new list is built instead of changing the current one, so the copied state differs and
        // Compose recomposes.
        val attachments = mutableListOf<CalendarAttachment>()
        attachments.addAll(appointmentDetailsUiState.attachments)
        attachments.addAll(newAttachments ?: emptyList())

        appointmentDetailsUiState = appointmentDetailsUiState.copy(attachments = attachments)
    }

    fun onAddAttendee(emailContact: EmailContact) {

        println(">>>>> email contact : ${emailContact.email}")

        // Only address, staff id and name are taken from the contact; an attendee already in the
        // list is added again.
        val newAttendee = People().apply {
            address = emailContact.email
            staffId = emailContact.staffId
            name = emailContact.displayName
        }

        val attendees = mutableListOf<People>()
        attendees.addAll(appointmentDetailsUiState.attendees)
        attendees.add(newAttendee)

        appointmentDetailsUiState = appointmentDetailsUiState.copy(attendees = attendees)
    }

    fun onAllDayChange(isAllDay: Boolean) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(isAllDay = isAllDay)
    }

    /**
     * Receives every DataEvent posted on the bus and ignores types other than the three handled
     * below.
     */
    @Subscribe
    fun onAppointmentDetailsAvailable(dataEvent: DataEvent<*>) {


        when (dataEvent.type) {
            DataType.CALENDAR_ITEM_DETAILS -> {
                val exception = dataEvent.error

                if (exception != null) {
                    showActionError(exception)
                } else {
                    (dataEvent.data as? Appointment?)?.let {
                        appointment = it
                        // The loaded meeting becomes the temp copy, so save keeps it while the
                        // Teams switch stays on.
                        onlineMeetingTemp = it.onlineMeeting

                        loadingUiState = LoadingUiState.idleState

                        if (it.isAllDay)
                            // All-day items are shown with an inclusive end day: an end on day N+1
                            // is shown as day N. save reverses this by moving the end to the last
                            // second of the chosen day.
                            it.endDate = DateTime(it.endDate).minusDays(1).toDate()

                        appointmentDetailsUiState = AppointmentDetailsProcessor.processData(
                            sessionData.staffId ?: "",
                            it
                        )
                    }
                }
            }
            DataType.APPOINTMENT_SAVE, DataType.APPOINTMENT_DELETE -> {
                val exception = dataEvent.error

                if (exception != null) {
                    showActionError(exception)
                } else {
                    // onQuit tells the screen to close after a successful save or delete.
                    appointmentDetailsUiState = appointmentDetailsUiState.copy(onQuit = true)
                }
            }
            else -> {
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Without this the bus would keep a reference to the cleared view model and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }


    /**
     * index must lie within the current list, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun onDeleteAttachment(index: Int) {
        println(">>>>> deleting attachment at $index")
        val newAttachments = mutableListOf<CalendarAttachment>()
        newAttachments.addAll(appointmentDetailsUiState.attachments)
        newAttachments.removeAt(index)

        appointmentDetailsUiState = appointmentDetailsUiState.copy(attachments = newAttachments)
    }

    /**
     * Same index rule as onDeleteAttachment, applied to attendees.
     */
    fun onDeleteAttendee(index: Int) {
        println(">>>>> deleting attendee at $index")
        val newAttendees = mutableListOf<People>()
        newAttendees.addAll(appointmentDetailsUiState.attendees)
        newAttendees.removeAt(index)

        appointmentDetailsUiState = appointmentDetailsUiState.copy(attendees = newAttendees)
    }

    fun onDescriptionChange(description: String?) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(description = description)
    }

    fun onEndDateChange(date: Date) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(endDate = date)
    }

    fun onImportanceChange(importance: CalendarItem.Importance) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(importance = importance)
    }

    fun onJoinButtonClicked() {
        // Only the msteams provider, matched after lowercasing, opens a link and logs the join
        // event; other providers or a missing meeting do nothing.
        val provider = appointment?.onlineMeeting?.provider?.lowercase()

        println("Meeting provider is $provider")

        when(provider) {
            "msteams" -> {
                appointment?.onlineMeeting?.getProviderMeetingId()?.let {
                    // Same prefixing rule as injectOnlineMeetingParamsWhenNeeded.
                    intentActionManager.openUrl(if (it.startsWith("http")) it else "https://teams.microsoft.com/l/meetup-join/$it")
                }

                MSTeamsJoinMeetingEvent().log(context = null)
            }
        }


    }

    fun onLocationChange(address: String?) {
        println(">>>>>> address selected is $address")
        appointmentDetailsUiState = appointmentDetailsUiState.copy(location = address)
    }

    fun onManualAddressEntryRequested() {
        // Sets a one-shot flag the screen reacts to; resetManualAddressEntryRequest clears it so
        // the request is not handled twice.
        appointmentDetailsUiState = appointmentDetailsUiState.copy(onManualAddressEntryRequested = true)
    }

    fun onReminderChange(appointmentReminder: AppointmentReminder) {
        // Stores only the reminder's value, which save writes back, using 0 when none is set.
        appointmentDetailsUiState = appointmentDetailsUiState.copy(reminder = appointmentReminder.value)
    }

    fun onStartDateChange(date: Date) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(startDate = date)
    }

    fun onSubjectChange(subject: String?) {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(subject = subject)
    }

    fun onToggleTeamsSwitch(isOn: Boolean) {
        // A new meeting URL is requested only when no meeting exists yet and the switch is turned
        // on; every other case just records the switch position. The list sent holds the current
        // user's staff id followed by the staff ids of attendees that have one.
        loadingUiState = LoadingUiState.loadingState

        if(onlineMeetingTemp == null && isOn) {
            val attendees = mutableListOf<String>()
            sessionData.staffId?.let { attendees.add(it) }
            val emails = appointmentDetailsUiState.attendees.mapNotNull { it.staffId }
            attendees.addAll(emails)
            teamsUseCase.generateMeetingUrl(matterEntry.matterId, appointmentDetailsUiState.subject,
                appointmentDetailsUiState.startDate, appointmentDetailsUiState.endDate, attendees) {
                    // On success the new meeting is kept in onlineMeetingTemp and joined to the
                    // appointment only at save; on failure the error dialog replaces the loading
                    // state and isOnlineMeeting is left as it was.
                    meetingUrl, ex ->
                if(ex == null) {
                    onlineMeetingTemp = OnlineMeeting()
                    onlineMeetingTemp?.setProviderMeetingId(meetingUrl)
                    onlineMeetingTemp?.provider = "msteams"

                    appointmentDetailsUiState = appointmentDetailsUiState.copy(isOnlineMeeting = true)
                    loadingUiState = LoadingUiState.idleState
                } else {
                    showActionError(ex)
                }
            }
        } else {
            appointmentDetailsUiState = appointmentDetailsUiState.copy(isOnlineMeeting = isOn)
            loadingUiState = LoadingUiState.idleState
        }
    }

    fun resetManualAddressEntryRequest() {
        appointmentDetailsUiState = appointmentDetailsUiState.copy(onManualAddressEntryRequested = false)
    }

    /**
     * Copies every edited field from the UI state onto the loaded appointment, then sends it; the
     * result arrives as an APPOINTMENT_SAVE event. appointment must be non-null here, or the !!
     * below throws NullPointerException.
     */
    fun save() {
        loadingUiState = LoadingUiState.loadingState

        appointment?.subject = appointmentDetailsUiState.subject
        appointment?.location = appointmentDetailsUiState.location
        appointment?.isAllDay = appointmentDetailsUiState.isAllDay

        // All-day items span from the first second of the start day to the last second of the end
        // day.
        if(appointmentDetailsUiState.isAllDay) {
            appointment?.startDate = DateUtil.getFirstSecondOfDate(appointmentDetailsUiState.startDate)
            appointment?.endDate = DateUtil.getLastSecondOfDate(appointmentDetailsUiState.endDate)
        } else {
            appointment?.startDate = appointmentDetailsUiState.startDate
            appointment?.endDate = appointmentDetailsUiState.endDate
        }

        appointment?.onlineMeeting = if (appointmentDetailsUiState.isOnlineMeeting == true) onlineMeetingTemp else null
        appointment?.reminder = appointmentDetailsUiState.reminder ?: 0
        appointment?.importance = appointmentDetailsUiState.importance
        appointment?.attendees = appointmentDetailsUiState.attendees
        appointment?.attachments = appointmentDetailsUiState.attachments
        appointment?.body = appointmentDetailsUiState.description

        // Must follow the onlineMeeting and body assignments, since it reads both.
        injectOnlineMeetingParamsWhenNeeded()


        val params = MatterIdParamsExt(DataType.APPOINTMENT_SAVE, matterEntry.matterId)
        when {
            isNew -> {
                // The create-meeting analytics event is logged only for new appointments that
                // carry a meeting id.
                if(appointment?.onlineMeeting != null
                    && !TextUtils.isEmpty(appointment?.onlineMeeting?.getProviderMeetingId())) {
                    MSTeamsCreateMeetingEvent().log(null)
                }

                diaryRepository.createAppointment(params, appointment!!, null)
            }
            else -> {
                diaryRepository.updateAppointment(params, appointment!!, null)
            }
        }

    }
}
