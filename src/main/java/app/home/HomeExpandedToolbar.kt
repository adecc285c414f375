/*
 * Builds the expanded home header as one column, from top to bottom: the firm name, the greeting,
 * a row with an image and the search button, and a sideways-scrolling row of shortcut buttons.
 * Each shortcut type is turned into an icon and a label by two exhaustive lookups. A tap on a
 * shortcut is passed back to the caller as its HomeItemType. The search tap goes straight to
 * onSearchClick.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.theme.ThemeColors
import app.theme.scaledDp
import app.ui.shared.SearchButton
import app.ui.shared.ThemeMode

/**
 * The home header while expanded: the firm's name, the greeting, the search bar and one button for
 * each shortcut, in the given order. showTodoAppointmentNumber is the caller's flag for diaries
 * without combined tasks and appointments; this header shows no counts.
 */
@Composable
fun HomeExpandedToolbar(
    firmName: String?,
    firnstName: String?,
    greetingAnnotatedString: AnnotatedString,
    showTodoAppointmentNumber: Boolean,
    shortcuts: List<HomeItemType>,
    onSearchClick: () -> Unit,
    onShortcutClicked: (HomeItemType) -> Unit,
) {
    // Fills the space it is given with the theme's top bar colour, with more padding at the top
    // (24 dp) than at the sides and bottom (16 dp).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.topBarBackground())
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null firm name becomes empty text, and a long name is cut to one line with an
        // ellipsis.
        Text(
            text = firmName ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The greeting carries the first name already; it is only the fallback when it is empty.
        Text(
            text = if (greetingAnnotatedString.isNotEmpty()) greetingAnnotatedString else AnnotatedString(firnstName ?: ""),
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The null content description leaves this image out of accessibility announcements.
            Image(
                painter = painterResource(R.drawable.ic_leap_leg_44),
                contentDescription = null,
                modifier = Modifier.size(38.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The height comes from scaledDp(38), not the fixed 38 dp of the image beside it. The
            // test tag lets UI tests find the bar.
            SearchButton(
                modifier = Modifier
                    .requiredHeight(scaledDp(38))
                    .testTag("home_search_bar"),
                theme = ThemeMode.DARK,
                text = stringResource(R.string.search_matters_or_cards),
                onClick = onSearchClick,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The row scrolls sideways when the shortcuts are wider than the screen. Each button is 72
        // dp wide with 12 dp gaps, so for example four shortcuts take 4 × 72 + 3 × 12 = 324 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Buttons follow the list's order. A repeated type gives two identical buttons that
            // report the same type.
            shortcuts.forEach { type -> ShortcutButton(type, onShortcutClicked) }
        }
    }
}

/**
 * The whole 72 dp column takes the tap and reports its type. The test tag includes the enum name,
 * for example home_shortcut_TIMER.
 */
@Composable
private fun ShortcutButton(type: HomeItemType, onShortcutClicked: (HomeItemType) -> Unit) {
    Column(
        modifier = Modifier
            .width(72.dp)
            .clickable { onShortcutClicked(type) }
            .testTag("home_shortcut_$type"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding comes after the 48 dp size and white rounded background, so the tinted glyph
        // is drawn in the inner 24 dp.
        Image(
            painter = painterResource(shortcutIcon(type)),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(12.dp),
            colorFilter = ColorFilter.tint(ThemeColors.primary()),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Labels wrap to at most two lines within the fixed 72 dp width.
        Text(
            text = shortcutLabel(type),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * This when is an exhaustive expression, so a new HomeItemType value fails to compile until it
 * gets an icon here. The summary shortcut reuses the time entry icon.
 */
private fun shortcutIcon(type: HomeItemType): Int = when (type) {
    HomeItemType.VOICE_MEMO -> R.drawable.ic_voice_memo_new
    HomeItemType.APPOINTMENT -> R.drawable.ic_calendar
    HomeItemType.TASK -> R.drawable.ic_tasks
    HomeItemType.SCAN -> R.drawable.ic_scanner
    HomeItemType.TIMER -> R.drawable.ic_timer
    HomeItemType.TIME_ENTRY -> R.drawable.ic_time_entry
    HomeItemType.FEE_ENTRY -> R.drawable.ic_fee_entry
    HomeItemType.TIME_AND_FEE_SUMMARY -> R.drawable.ic_time_entry
}

/**
 * Composable because four labels are read with stringResource. The other four are literal text.
 */
@Composable
private fun shortcutLabel(type: HomeItemType): String = when (type) {
    HomeItemType.VOICE_MEMO -> "Voice Memo"
    HomeItemType.APPOINTMENT -> stringResource(R.string.appointment)
    HomeItemType.TASK -> stringResource(R.string.task)
    HomeItemType.SCAN -> stringResource(R.string.scanner)
    HomeItemType.TIMER -> "Timer"
    HomeItemType.TIME_ENTRY -> "Time Entry"
    HomeItemType.FEE_ENTRY -> stringResource(R.string.fee)
    HomeItemType.TIME_AND_FEE_SUMMARY -> "Time & Fees"
}
