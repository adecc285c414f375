/*
 * Wraps an UnscheduledItem with a subject title that falls back to an empty string. Its completion
 * flag is read once at construction.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import androidx.lifecycle.ViewModel
import au.com.dorrafen.docservices.models.diary.UnscheduledItem

class UnscheduledEventViewModelImpl(private val data: UnscheduledItem) :
    ViewModel() {

    val title: String = data.subject ?: ""
    private val isCompleted: Boolean

    init {
        isCompleted = data.isCompleted
    }

    fun isCompleted(): Boolean {
        return isCompleted
    }
}
