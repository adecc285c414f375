/*
 * Holds a matter entry, a full searchable correspondence list and the most recent search query.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.lifecycle.ViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.DefaultSearchable

class CorrespondenceSearchViewModel(
) : ViewModel() {
    private var currentQuery: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var matterEntry: MatterEntry
    var fullCorrespondenceList: List<DefaultSearchable> = emptyList()

    fun initialise() {
    }

    fun search(query: String) {
        this.currentQuery = query
    }
}
