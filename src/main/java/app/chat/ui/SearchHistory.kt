/*
 * Holds an in-memory list of search queries, exposed read-only as a StateFlow; instances come only
 * through the companion Memoizer because the constructor is private.
 */
package app.chat.ui

import app.net.Memoizer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchHistory private constructor() {

    companion object : Memoizer<SearchHistory, Unit>({ SearchHistory() } )

    private val queries: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    val queriesFlow = queries.asStateFlow()

    /**
     * Blank queries are ignored, while repeated queries are appended again.
     */
    fun addQuery(query: String) = query.takeIf { it.isNotBlank() }?.let {
        queries.value = queries.value + it
    }

    /**
     * An out-of-range index leaves the list unchanged.
     */
    fun removeQuery(queryIndex: Int) {
        val queries = queries.value.toMutableList()
        if (queryIndex in queries.indices) {
            queries.removeAt(queryIndex)
            this.queries.value = queries
        }
    }
}
