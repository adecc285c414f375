/*
 * Defines four sort choices. Each pairs a display label and a string resource with one comparator
 * for folders and one for matter documents, so both kinds of item are ordered by the same rule.
 * The descending options reverse the comparators that the ascending options use.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.annotation.StringRes
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import java.util.Comparator

enum class CorrespondenceSortOption(
    val displayName: String,
    @StringRes val resId: Int,
    val comparator: Pair<Comparator<DocumentFolder>, Comparator<MatterDocument>>
) {
    DATE_DESCENDING(
        "Date (newest first)",
        R.string.sort_by_date_descending,
        Pair(
            folderDateSorting.reversed(),
            documentDateSorting.reversed()
        )
    ),
    DATE_ASCENDING(
        "Date (oldest first)",
        R.string.sort_by_date_ascending,
        Pair(folderDateSorting, documentDateSorting)
    ),
    NAME_ASCENDING(
        "Name (A-Z)",
        R.string.sort_by_name_ascending,
        Pair(folderNameSorting, documentNameSorting)
    ),
    NAME_DESCENDING(
        "Name (Z-A)",
        R.string.sort_by_name_descending,
        Pair(folderNameSorting.reversed(), documentNameSorting.reversed())
    )
}
