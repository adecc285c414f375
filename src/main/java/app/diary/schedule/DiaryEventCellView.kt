/*
 * Draws one diary event as a row on a vertical timeline. On the left is a rail of connector lines
 * around an event icon. The middle column holds the time, the title, an optional matter number and
 * optional chips, and an avatar may sit on the right. DiaryEventCellView wraps DiaryEventBodyView,
 * which reads everything from a DiaryEventItem and uses PriorityLabelView and MsTeamsChipView for
 * the chips. DiaryEventHeaderView draws a separate titled header row, and the rail looks
 * continuous across stacked rows because the first item hides its top segment and the last item
 * drops its bottom one.
 */
package app.diary.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.docservices.models.diary.CalendarItem
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.shared.Avatar
import app.ui.shared.AvatarSize
import app.ui.shared.ChipView

/**
 * Puts the body in a Column, and showMatterNumber defaults to false, so the matter number line is
 * hidden unless a caller asks for it.
 */
@Composable
fun DiaryEventCellView(showMatterNumber: Boolean = false, viewModel: DiaryEventItem) {
    Column {
        DiaryEventBodyView(showMatterNumber, viewModel)
    }
}

@Composable
fun DiaryEventBodyView(showMatterNumber: Boolean = false, viewModel: DiaryEventItem) {
    // IntrinsicSize.Min fixes the row height to its children's minimum intrinsic height, which is
    // mostly the text column. That gives a bounded height for fillMaxHeight on the rail divider
    // and the avatar column to fill.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The top segment keeps its 12dp height even when it is transparent, so the icon sits
            // at the same offset in every row, including the first.
            Divider(
                modifier = Modifier
                    .width(2.dp)
                    .height(12.dp),
                color = if (viewModel.isFirstItem()) {
                    Color.Transparent
                } else {
                    ThemeColors.divider()
                }
            )
            // The 40dp height minus 8dp of padding above and below leaves 24dp for the drawing.
            // FillWidth scales the icon to the 24dp width.
            Image(
                painter = painterResource(ScheduleResources.getIconRes(viewModel)),
                contentDescription = "",
                modifier = Modifier
                    .height(40.dp)
                    .width(24.dp)
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .testTag("diary_event_icon"),
                contentScale = ContentScale.FillWidth
            )
            // Grows to the remaining row height so it meets the next row's top segment. For the
            // last item it is left out, so the rail stops at the icon.
            if (!viewModel.isLastItem()) {
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .fillMaxHeight(),
                    color = ThemeColors.divider()
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))

        // This is the only weighted child, so it takes all the width left after the fixed spacers
        // and the optional 32dp avatar column. The value 2f only matters compared with other
        // weighted siblings.
        Column(modifier = Modifier.weight(2f, true)) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = viewModel.dateTimeLabel,
                modifier = Modifier
                    .testTag("diary_event_time"),
                color = ThemeColors.primaryText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            // isCompleted() can return null, and null is treated as not completed, so the title is
            // drawn plain in the secondary colour.
            val isCompleted = viewModel.isCompleted() ?: false
            // A completed event gets a struck-through title in the primary colour. A missing
            // refinedTitle shows as empty text, and the title wraps to at most two lines before
            // ellipsizing.
            Text(
                text = viewModel.refinedTitle ?: "",
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag("diary_event_title"),
                color = if (isCompleted) {
                    ThemeColors.primaryText()
                } else {
                    ThemeColors.secondaryText()
                },
                textDecoration = if (isCompleted) {
                    TextDecoration.LineThrough
                } else {
                    TextDecoration.None
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2
            )

            if (showMatterNumber) {
                Text(
                    text = viewModel.matterNumber,
                    modifier = Modifier.align(Alignment.Start),
                    color = ThemeColors.primaryText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }

            // The chip text is the enum constant's name, for example HIGH. The 7dp spacer is added
            // before PriorityLabelView runs, even for importance values that draw no chip.
            if (viewModel.showsPriorityLabel) {
                Spacer(modifier = Modifier.height(7.dp))
                PriorityLabelView(viewModel.priority.name, viewModel.priority)
            }
            if (viewModel.isOnlineMeeting()) {
                Spacer(modifier = Modifier.height(7.dp))
                MsTeamsChipView()
            }

            Spacer(modifier = Modifier.height(12.dp))
        }

        // Arrangement.Bottom together with the 12dp bottom padding pins the avatar to the bottom
        // right of the row. count is one less than numberOfAttendees, so 3 attendees pass 2.
        if (!viewModel.initials.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .width(32.dp)
                    .fillMaxHeight()
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                Avatar(
                    AvatarSize.XSmall,
                    viewModel.initials,
                    count = viewModel.numberOfAttendees - 1
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Uses a fixed ARGB colour for the text and icon, and the same colour at 25% alpha for the
 * background, rather than ThemeColors, so it looks the same in every theme.
 */
@Composable
fun MsTeamsChipView() {
    val color = Color(0xFF7E70C3)
    val backgroundColor = color.copy(alpha = 0.25f)
    val icon = ImageVector.vectorResource(id = R.drawable.ic_video_call)

    ChipView(
        title = LeapString.ResourceString(au.com.dorrafen.R.string.microsoft_teams).resolveComposable(),
        icon = icon,
        contentColor = color,
        backgroundColor = backgroundColor
    )
}

@Composable
fun PriorityLabelView(text: String, importance: CalendarItem.Importance) {
    // HIGH gets the high-priority colours, while NORMAL and LOW share the neutral text on a
    // divider-coloured background. Any other value emits nothing.
    when (importance) {
        CalendarItem.Importance.HIGH -> {
            ChipView(
                title = text,
                contentColor = ThemeColors.highPriorityText(),
                backgroundColor = ThemeColors.highPriorityBackground(),
            )
        }
        CalendarItem.Importance.NORMAL -> {
            ChipView(
                title = text,
                contentColor = ThemeColors.neutralText(),
                backgroundColor = ThemeColors.divider(),
            )
        }
        CalendarItem.Importance.LOW -> {
            ChipView(
                title = text,
                contentColor = ThemeColors.neutralText(),
                backgroundColor = ThemeColors.divider(),
            )
        }
        else -> {
            // do not show
        }
    }
}

@Composable
fun DiaryEventHeaderView(title: String, color: Color) {
    // The row has a fixed 42dp height with the title centred vertically. The weighted title takes
    // all the width between the two 16dp spacers.
    Row(
        modifier = Modifier.height(42.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = title,
            modifier = Modifier.weight(2f, true),
            color = color,
            style = MaterialTheme.typography.subtitle1,
        )
        Box {
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}
