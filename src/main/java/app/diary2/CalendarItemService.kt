package app.diary2

import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.CalendarItemResponse
import app.matter.MatterIdParamsExt
import app.repository.CalendarApi
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CalendarItemService(private val diaryRepository: CalendarApi) {

    suspend fun createCalendarItem(
        matterId: String,
        task: Todo,
    ): CalendarItemResponse =
        suspendCoroutine { cont ->
            val callback = CalendarItemFetchCallback(cont)
            // The matter id and item type travel in the params object, and the task is passed as
            // the payload.
            diaryRepository.createTodo(MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId), task, callback)
        }

    suspend fun deleteCalendarItem(
        matterId: String,
        task: Todo,
    ): CalendarItemResponse =
        suspendCoroutine { cont ->
            val callback = CalendarItemCreateCallback(cont)
            diaryRepository.deleteTodo(MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId), task, callback)
        }

    suspend fun updateCalendarItem(
        matterId: String,
        task: Todo,
    ): CalendarItemResponse =
        suspendCoroutine { cont ->
            val callback = CalendarItemUpdateCallback(cont)
            diaryRepository.updateTodo(MatterIdParamsExt(DataType.CALENDAR_ITEM, matterId), task, callback)
        }

    /**
     * A continuation may be resumed only once, so a second callback invocation would throw
     * IllegalStateException.
     */
    private class CalendarItemFetchCallback(private val continuation: Continuation<CalendarItemResponse>) : ServiceCallback<CalendarItemResponse> {
        override fun onSuccess(result: CalendarItemResponse) {
            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    private class CalendarItemCreateCallback(private val continuation: Continuation<CalendarItemResponse>) : ServiceCallback<CalendarItemResponse> {
        override fun onSuccess(result: CalendarItemResponse) {
            continuation.resume(result)
        }

        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }

    private class CalendarItemUpdateCallback(private val continuation: Continuation<CalendarItemResponse>) : ServiceCallback<CalendarItemResponse> {
        override fun onSuccess(result: CalendarItemResponse) {
            continuation.resume(result)
        }

        /**
         * Any reported exception is rethrown at the suspension point in the calling coroutine.
         */
        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}
