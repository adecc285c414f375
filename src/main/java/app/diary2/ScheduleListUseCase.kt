/*
 * Builds a matter's combined schedule by loading its tasks and its critical dates at the same time
 * from two callback-based loaders, then merging them into one CalendarItemList. Each loader call
 * is wrapped in suspendCoroutine, and its callback resumes with a Result instead of throwing.
 * getList waits for both results, unwraps them with getOrThrow, and passes either the list or the
 * exception to the completion lambda. Tasks with no organizer name get one from the staff loader.
 */
package app.diary2

import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.CalendarItemList
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.docservices.models.matter.CriticalDateItem
import au.com.dorrafen.docservices.models.matter.Task
import au.com.dorrafen.services.network.ServiceCallback
import app.matter.MatterIdParams
import app.matter.MatterOnlyParams
import app.repository.CriticalDateLoader
import app.repository.StaffLoader
import app.repository.TaskLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScheduleListUseCase(
    private val taskRepository: TaskLoader,
    private val calendarRepository: CriticalDateLoader,
    private val staffRepository: StaffLoader) {

    /**
     * completion is called once per call, inside the coroutine launched on scope: either with the
     * merged list and null, or with null and the exception that was caught.
     */
    fun getList(scope: CoroutineScope, matterId: String, forceUpdate: Boolean, completion: (CalendarItemList?, Exception?) -> Unit) {
        scope.launch {
            try {

                // Both loads start before either is awaited, so the two repository requests run at
                // the same time.
                val taskListDeferred = async { getTaskList(matterId) }
                val criticalDateListDeferred = async { getCriticalDateList(matterId) }
                val list = CalendarItemList().also { list ->
                    list.matterId = matterId
                    list.data = arrayListOf<CalendarItem>().also { results ->
                        results.addAll(taskListDeferred.await().getOrThrow())
                        results.addAll(criticalDateListDeferred.await().getOrThrow())
                    }
                }

                completion(list, null)
            } catch (e: Exception) {
                completion(null, e)
            }
        }
    }

    // Failures are returned as a failed Result, so the async children themselves never fail.
    private suspend fun getTaskList(matterId: String) = suspendCoroutine<Result<List<Todo>>> { continuation ->
        val params = MatterOnlyParams(DataType.TASK_LIST, matterId)
        taskRepository.loadTasks(params,
            TaskListCallback(continuation))
    }

    private suspend fun getCriticalDateList(matterId: String) = suspendCoroutine<Result<List<CriticalDate>>> { continuation ->
        val params = MatterIdParams(DataType.CRITICAL_DATES, matterId)
        calendarRepository.loadCriticalDates(params, CriticalDatesCallback(continuation))
    }

    inner class TaskListCallback(private val continuation: Continuation<Result<List<Todo>>>) : ServiceCallback<List<Task>> {

        override fun onSuccess(result: List<Task>) {
            val tasks = result.map { task ->
                Todo.from(task).also {
                    // A null organizer skips the fill-in through the safe calls. Only a null or
                    // empty name is replaced with the staff title looked up by the task's ownerId.
                    if(it.organizer?.name.isNullOrEmpty()) {
                        it.organizer?.name = staffRepository.getStaffTitle(task.ownerId)
                    }
                }
            }
            continuation.resume(Result.success(tasks))
        }

        override fun onException(exception: Exception) {
            continuation.resume(Result.failure(exception))
        }
    }

    class CriticalDatesCallback(private val continuation: Continuation<Result<List<CriticalDate>>>) : ServiceCallback<List<CriticalDateItem>> {
        override fun onSuccess(result: List<CriticalDateItem>) {
            // Each CriticalDateItem maps to exactly one CriticalDate, in the same order.
            continuation.resume(Result.success(result.map { CriticalDate.from(it) }))
        }

        override fun onException(exception: Exception) {
            continuation.resume(Result.failure(exception))
        }
    }
}
