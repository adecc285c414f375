/*
 * Turns the callback-based calendar repository's critical-date update into a suspend call. The
 * coroutine suspends while the request runs with a callback that holds its continuation. The
 * callback then resumes the coroutine with the response, or with the exception.
 */
package app.diary2

import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.CalendarItemResponse
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.services.network.ServiceCallback
import app.matter.MatterIdParamsExt
import app.repository.CalendarApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CalendarItemLoader(private val diaryRepository: CalendarApi) {

    suspend fun getCalendarItem(matterId: String?, criticalDate: CriticalDate?) =
        suspendCoroutine<CalendarItemResponse> { continuation ->
            val params = MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId)
            // The callback resumes on both the success path and the exception path, so a failed
            // update is thrown from getCalendarItem to the caller instead of leaving it suspended.
            diaryRepository.updateCriticalDate(params, criticalDate, CalendarItemCallback(continuation))
        }

    class CalendarItemCallback(private val continuation: Continuation<CalendarItemResponse>) : ServiceCallback<CalendarItemResponse> {
        override fun onSuccess(result: CalendarItemResponse) {
            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}
