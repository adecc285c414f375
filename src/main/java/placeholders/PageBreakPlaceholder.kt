package placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Loading placeholder of a page break: a short shimmering bar centred across the feed. */
@Composable
fun PageBreakPlaceholder() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        content = PageBreakPlaceholderSingletons.pageBreakBar,
    )
}
