package app.diary2

import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.diary.EventsData
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.leapmobile.model.SessionData
import app.push.NotificationFeature
import app.push.UserManager
import app.repository.CalendarApi
import app.repository.MatterRepository
import app.repository.StaffLoader
import app.repository.TaskLoader
import au.com.dorrafen.services.network.ServiceCallback
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DiaryEventsService(
    private val taskRepository: TaskLoader,
    private val diaryRepository: CalendarApi,
    private val matterRepository: MatterRepository,
    private val staffRepository: StaffLoader,
) {

    /**
     * Read once at construction, so a later sign-in is not reflected here.
     */
    private var session: SessionData? = UserManager.getSessionData()
    private var diaryEnabled: Boolean = false
    /**
     * Captures diaryEnabled as it stands at construction, which is false. Later loads update only
     * the private field.
     */
    val initialDiaryEnabled: Boolean = diaryEnabled
    private var lastFetchTime: Date? = null
    private var lastSessionId: String? = null

    /**
     * Null means nothing was loaded because the cache counted as current.
     */
    suspend fun getEvents(forceReload: Boolean = false): EventsData? {
        return if (forceReload)
            loadEvents()
        else
            fetchEventsIfNeeded()
    }

    private suspend fun loadEvents(): EventsData {
        return suspendCoroutine { continuation ->
            val callback = EventsCallback(continuation, staffRepository)

            // The feature flag is re-read on every load, so the source follows the user's current
            // features.
            diaryEnabled = UserManager.hasFeature(NotificationFeature.DIARY)

            if (diaryEnabled)
                diaryRepository.getEvents(getStartOfDayTimestamp(), null, callback)
            else if (session?.userId != null)
                taskRepository.loadTodos(getStartOfDayTimestamp(), callback)
            else
                continuation.resumeWithException(IllegalStateException("No user session"))
        }
    }

    private suspend fun fetchEventsIfNeeded(): EventsData? {
        return if (isCacheStale()) loadEvents() else null
    }

    // stale when nothing was cached, the cache is older than a day or the user changed
    private fun isCacheStale(): Boolean {
        if (lastFetchTime == null || lastSessionId == null)
            return true
        else {
            // Whole days by integer division of elapsed milliseconds: 47 hours gives 1, which is
            // not stale, and 48 hours gives 2, which is.
            val diffDays = (Date().time - lastFetchTime!!.time) / 86400000
            return diffDays > 1 || lastSessionId != session?.userId
        }
    }

    private class EventsCallback(private val continuation: Continuation<EventsData>,
                                 private val staffRepository: StaffLoader
    ) : ServiceCallback<EventsData> {

        override fun onSuccess(result: EventsData) {
            // fill in missing organizer names from the staff list
            result.todos.forEach { todo ->
                if (todo.organizer?.name.isNullOrEmpty()) {
                    val staffId = todo.organizer?.staffId ?: ""
                    todo.organizer?.name = staffRepository.getStaffTitle(staffId)
                }
            }

            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    suspend fun fetchMatter(matterId: String): MatterEntry? =
        suspendCoroutine { cont ->
            val callback = MatterCallback(matterId, cont)
            // The callback picks this matter's entry out of the returned EvsaFen. The continuation
            // accepts null, so success can still yield no matter.
            matterRepository.fetchMatters(MatterParams(DataType.MATTER, matterId), callback)
        }

    private class MatterCallback(private val matterId: String,
                                  private val continuation: Continuation<MatterEntry?>) : ServiceCallback<EvsaFen> {
        override fun onSuccess(result: EvsaFen) {
            continuation.resume(result.getMatterEntry(matterId))
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    /**
     * Local midnight of today: hour, minute and second are zeroed in the default time zone, and
     * the formatter prints that zone's offset. Milliseconds are left as they are, but the pattern
     * does not print them.
     */
    private fun getStartOfDayTimestamp(): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()

        return formatter.format(calendar.time)
    }
}
