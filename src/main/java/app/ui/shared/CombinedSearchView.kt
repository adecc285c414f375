/*
 * Lays out a search bar of fixed height: a SearchView field that takes the free width, then a
 * filter icon button sharing a Box with a menu the caller supplies. The caller owns the text and
 * filter-mode state; filterButtonState is read only to tint the icon, and clicks and clears go
 * back through the callbacks.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.theme.ThemeColors

@Composable
fun CombinedSearchView(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textState: MutableState<TextFieldValue>,
    filterButtonState: MutableState<SearchMode>,
    hint: String = stringResource(R.string.search),
    onFilterButtonClicked: () -> Unit,
    onSearchClosed: () -> Unit = {},
    dropdownMenu: @Composable () -> Unit
) {
    // Text, cursor and leading icon share the search-field content color; background and
    // placeholder have their own colors.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = ThemeColors.searchFieldContent(),
        backgroundColor = ThemeColors.searchFieldBackground(),
        cursorColor = ThemeColors.searchFieldContent(),
        leadingIconColor = ThemeColors.searchFieldContent(),
        placeholderColor = ThemeColors.searchFieldPlaceholder()
    )

    // The caller's modifier is chained after the 68 dp height and full width, so it adds to them
    // rather than replacing them.
    Row(
        modifier = Modifier
            .height(68.dp)
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) gives the field the width left after the filter button without forcing
        // it to fill that space.
        SearchView(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.searchBarBackground())
                .weight(1f, false),
            enabled = enabled,
            textState = textState,
            textFieldColors = colors,
            hint = hint,
            onClear = onSearchClosed
        )

        Box(contentAlignment = Alignment.CenterStart) {
            IconButton(onClick = onFilterButtonClicked) {
                Icon(
                    painter = painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                    tint = when (filterButtonState.value) {
                        SearchMode.DEFAULT -> ThemeColors.filterIconTint()
                        SearchMode.FILTERING -> ThemeColors.filterIconActiveTint()
                    }
                )
            }
            // The caller's menu is emitted after the button inside the same Box, so it is placed
            // within the button's area.
            dropdownMenu.invoke()
        }
    }
}
