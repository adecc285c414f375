package telletix.entry

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import smi.ui.theme.appTheme

/** Singleton composable lambdas for [DorveNoEntry]. */
internal object DorveNoEntrySingletons {
    /** Title text of the pre-chat entry. */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pre_chat_title),
            modifier = Modifier.heightIn(max = 125.dp),
            color = MaterialTheme.appTheme.colors.titleText,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    /** Body content showing the pre-chat bubble. */
    val bodyContent: @Composable () -> Unit = {
        DorveNoBubbleEntry()
    }
}
