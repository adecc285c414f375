/*
 * Draws a full-width row with a verify-identity label on the left and an info icon button on the
 * right. Clicking the button asks the view model to open Infotrack ID.
 */
package au.com.dorrafen.compose.ui.card.person

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel

class InfotrackVerifyItem(
    private val viewModel: PersonDetailsTabViewModel
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        scope.apply {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.infotrack_verify_identity),
                    color = ThemeColors.textColor(),
                    style = MaterialTheme.typography.body1
                )
                // The weighted spacer takes all leftover width, so the button sits at the row's
                // end whatever the label's length.
                Spacer(modifier = Modifier.weight(1f))
                // The icon content comes from a shared singleton, while a fresh click action is
                // built on each recomposition.
                IconButton(
                    onClick = OpenInfotrackAction(viewModel),
                    content = PersonDetailsTabViewSingletons.infoIcon
                )
            }
        }
    }
}
