/*
 * Draws one task row: a fixed-size icon, a 16dp gap, then the title in a column that takes the
 * rest of the width. The completed flag sets both the text colour and the strike-through, so the
 * two always change together.
 */
package app.diary.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R
import app.theme.ThemeColors

/**
 * A task cell view: a task icon followed by the task title,
 * struck through when the task is completed.
 */
@Composable
fun TaskCellView(
    title: String,
    completed: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Vertical padding is zero because the cell's height comes from the 16dp spacers above and
    // below the title.
    Row(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, with an empty content description, and is fixed at 24 by 24dp
        // whatever the title length.
        Image(
            painter = painterResource(id = R.drawable.ic_doc_tasks_future),
            contentDescription = "",
            modifier = modifier.height(24.dp).width(24.dp),
            contentScale = ContentScale.FillWidth,
        )

        Spacer(modifier = modifier.width(16.dp))

        // This is the only weighted child of the row, so it takes all the width left after the
        // icon and gap, whatever the weight value.
        Column(
            modifier = modifier.wrapContentWidth().weight(2f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Together with the spacer below the text, this gives 16dp above and below the title.
            Spacer(modifier = modifier.height(16.dp))
            // Long titles wrap to at most two lines and end with an ellipsis. The "task_text" tag
            // lets UI tests find the title.
            Text(
                text = title,
                color = if (completed) ThemeColors.completedTextColor() else ThemeColors.defaultTextColor(),
                style = MaterialTheme.typography.h5,
                textDecoration = if (completed) TextDecoration.LineThrough else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.testTag("task_text"),
            )
            Spacer(modifier = modifier.height(16.dp))
        }
    }
}
