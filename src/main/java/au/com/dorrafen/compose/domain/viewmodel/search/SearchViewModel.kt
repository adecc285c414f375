/*
 * Base for search screens. Subclasses supply search, reset, clear and close handling, and report
 * whether the default filter is active. This class keeps the filter panel's visibility as Compose
 * state, which only its own two filter methods change.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

abstract class SearchViewModel: ViewModel() {

    var showsFilter by mutableStateOf(false)
        private set

    abstract fun search(query: String?)

    abstract fun reset()

    abstract fun onSearchClearButtonClicked()

    abstract fun onClose()

    fun onFilterButtonClicked() {
        showsFilter = true
    }

    fun dismissFilter() {
        showsFilter = false
    }

    abstract val hasDefaultFilter: Boolean
}
