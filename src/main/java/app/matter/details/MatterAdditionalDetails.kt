/*
 * AdditionalDetailsList builds a LazyColumn of four rows from the item lambda in
 * AdditionalDetailsItemContent. Each row present in the map is drawn by AdditionalDetailsCell as a
 * caption-style title over a body-style value.
 */
package app.matter.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

@Composable
internal fun AdditionalDetailsCell (title: String?, value: String?) {
    // A null title or value is shown as empty text rather than being skipped.
    val safeTitle = title ?: ""
    val safeValue = value ?: ""
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = safeTitle, color = ThemeColors.labelTextColor(), style = MaterialTheme.typography.caption)
            Text(text = safeValue, color = ThemeColors.valueText(), style = MaterialTheme.typography.body1)
        }
    }
}

@Composable
fun AdditionalDetailsList (mapOfAdditionalDetailsItems : HashMap<String, String>?) {

    // Fixed at four to match the four role indexes 0 to 3; a larger size would only add indexes
    // whose key is empty.
    val size = 4
    LazyColumn{
        items(size, itemContent = AdditionalDetailsItemContent(mapOfAdditionalDetailsItems))
    }

}
