/*
 * Builds the item lambda for a four-row LazyColumn: each index is turned into a role key, the key
 * picks a localized title from string resources, and the same key is looked up in the details map.
 * A row is drawn through AdditionalDetailsCell only when the map is non-null and holds that key;
 * otherwise that index emits nothing.
 */
package app.matter.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R

// Each list index maps to a staff role key of the details map
internal fun AdditionalDetailsItemContent (mapOfAdditionalDetailsItems : HashMap<String, String>?) : @Composable LazyItemScope.(Int) -> Unit = { index ->

        var title = ""
        when (when(index) {
            // Indexes 0 to 3 give the four role keys; any other index gives an empty key, so its
            // title stays empty.
            0 -> "credit"
            1 -> "responsible"
            2 -> "acting"
            3 -> "assisting"
            else -> ""
        }) {
            "credit"-> title = stringResource(R.string.staff_credit)
            "responsible" -> title = stringResource(R.string.staff_responsible)
            "acting" -> title = stringResource(R.string.staff_acting)
            "assisting" -> title = stringResource(R.string.staff_assisting)
        }
        
        if(mapOfAdditionalDetailsItems != null && mapOfAdditionalDetailsItems.containsKey(
                when(index) {
                    0 -> "credit"
                    1 -> "responsible"
                    2 -> "acting"
                    3 -> "assisting"
                    else -> ""
                }))
                {
                    // getValue cannot throw here because containsKey has just confirmed the key.
                    mapOfAdditionalDetailsItems.getValue(when(index) {
                        0 -> "credit"
                        1 -> "responsible"
                        2 -> "acting"
                        3 -> "assisting"
                        else -> ""
        }).let {
            // For example, index 1 with a "responsible" entry shows the staff_responsible title
            // above that entry's value.
            AdditionalDetailsCell(
                title,
                it
            )
        }
        }


}
