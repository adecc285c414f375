/*
 * Shows a caption-styled label stacked above a body-styled value, in a full-width column with a
 * fixed scaled height and 16 dp side padding. Both texts come from the passed
 * TextStackedViewUiState, and a null key or value renders as blank text rather than failing.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.scaledDp
import app.theme.ThemeColors
import app.ui.keys.TextStackKeys

@Composable
fun TextStackedView(textStackedViewUiState: TextStackedViewUiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(scaledDp(56)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the key is null, the label is blank and the column still draws the value text
        // beneath it.
        Text(
            textStackedViewUiState.key?.resolveComposable().orEmpty(),
            color = ThemeColors.labelText(),
            style = MaterialTheme.typography.caption,
        )
        // The value's test tag is derived from the resolved key, so each field can be found by its
        // label. Views with a null key all share one tag.
        Text(
            textStackedViewUiState.value.orEmpty(),
            modifier = Modifier
                .testTag(
                    TextStackKeys.textStackFieldKey(
                        textStackedViewUiState.key?.resolveComposable().orEmpty()
                    )
                ),
            color = ThemeColors.valueText(),
            style = MaterialTheme.typography.body1,
        )
    }
}
