/*
 * Draws a caller identification card in Compose. It is a rounded panel whose colours follow night
 * mode, with a text column for the name and optional matters. A close icon at the trailing edge
 * runs dismiss.
 */
package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The caller identification card shown over an incoming call: the caller's name, the matters
 * found for it when given, and a close button that calls [dismiss].
 */
@Composable
fun CallerIdCard(displayName: String, matters: String?, isNightMode: Boolean, dismiss: () -> Unit) {
    // Night mode uses a dark grey panel with white content and day mode a white panel with black
    // content, so text and icon contrast in both.
    val background = if (isNightMode) Color(0xFF2B2B2B) else Color.White
    val content = if (isNightMode) Color.White else Color.Black
    // The first padding lies outside the background and the second inside it, giving a 16 dp
    // margin around the panel and 16 dp inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(background, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A weight of 1 gives the text column all the width the close button leaves.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = displayName, color = content, style = MaterialTheme.typography.h6)
            // A null matters leaves out the second line entirely rather than showing an empty one.
            matters?.let {
                Text(text = it, color = content, style = MaterialTheme.typography.body2)
            }
        }
        IconButton(onClick = dismiss) {
            Icon(Icons.Default.Close, contentDescription = "Close", tint = content)
        }
    }
}
