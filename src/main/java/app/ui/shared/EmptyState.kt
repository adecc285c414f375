/*
 * Shows centred placeholder layouts for screens with nothing to display. One variant stacks a
 * title over body text, and another stacks an image over text. DefaultEmptyState fills the image
 * variant with a bundled drawable and string and adds vertical scrolling. Both variants fill the
 * available size first and then append the caller's modifier, so whatever the caller passes acts
 * on a full-size column.
 */
package app.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R

/**
 * The caller's modifier comes first and the scroll is added after it. This keeps the centred
 * content reachable when the screen is shorter than the column.
 */
@Composable
fun DefaultEmptyState(modifier: Modifier = Modifier) {
    EmptyState(
        ImageVector.vectorResource(R.drawable.ic_empty_state),
        stringResource(R.string.no_entries),
        modifier = modifier.verticalScroll(rememberScrollState()),
    )
}

@Composable
fun EmptyState(title: String, text: String, modifier: Modifier = Modifier) {
    // Because fillMaxSize comes before the caller's modifier, padding or size passed in applies
    // inside a column that already fills its parent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses body1 in a fixed blue, and the text below uses body2 in a fixed grey.
        // These colours do not follow the theme.
        Text(
            text = title,
            color = Color(0xFF0060AA),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        // A fixed 16dp gap separates the two lines. The image overload uses the same gap.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            color = Color(0xFFAAB1B8),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * This overload differs from the title one only in the type of its first parameter, so a String
 * picks the title layout and an ImageVector picks this one.
 */
@Composable
fun EmptyState(
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is a fixed English string, so accessibility services announce
        // the same text whatever icon is passed.
        Image(
            imageVector = icon,
            contentDescription = "Empty state holder image"
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            color = Color(0xFFAAB1B8),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
    }
}
