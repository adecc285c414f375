/*
 * Draws a full-width search bar: a 68dp row holding a search field, followed by a 2dp themed
 * divider. The first overload reads and writes text state owned by the caller, and can show a
 * filter button. The second overload keeps its own text state and reports the query back through a
 * callback.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.shared.SearchView
import app.ui.shared.DefaultSearchTextFieldColorsLight
import au.com.dorrafen.R

/**
 * The caller owns textState, so the caller can read, set or clear the query outside this
 * composable.
 */
@Composable
fun InlinedSearchControl(
    textState: MutableState<TextFieldValue>,
    placeholder: String = stringResource(id = R.string.search),
    onSearch: () -> Unit = {},
    showFilter: Boolean = false,
    filterActive: Boolean = false,
    onFilterClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(68.dp)
                .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1 lets the field take all of the row's width that the trailing item
            // leaves free.
            SearchView(modifier = Modifier.weight(1.0f),
                requestFocus = false,
                textState = textState,
                textFieldColors = DefaultSearchTextFieldColorsLight(),
                hint = placeholder,
                leadingIcon = InlinedSearchControlSingletons.searchIconContent,
                onSearch = { onSearch() })
            if (showFilter) {
                // The test tag lets UI tests find the filter button.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("correspondence_filter"),
                ) {
                    IconButton(onClick = { onFilterClick() }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = null,
                            tint = if (filterActive) ThemeColors.accent() else ThemeColors.muted(),
                        )
                    }
                }
            } else {
                // Without a filter button, this 16dp spacer matches the 16dp start padding, so the
                // field is inset equally on both sides.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        Divider(
            thickness = 2.dp,
            color = ThemeColors.divider(),
        )
    }
}

/**
 * Callers cannot set or clear the text here; they can only observe it through onQueryChange.
 */
@Composable
fun InlinedSearchControl(
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(id = R.string.search),
    onQueryChange: (String) -> Unit = {},
    trailingAction: () -> Unit = {},
) {
    // The value is remembered across recompositions and starts empty, so the first composition
    // reports "". This function reads textState, so each edit recomposes it and reports the new
    // text. Recompositions for other reasons report the same text again, so onQueryChange must
    // tolerate repeated values.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(68.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SearchView(requestFocus = false,
                textState = textState,
                textFieldColors = DefaultSearchTextFieldColorsLight(),
                hint = placeholder,
                leadingIcon = InlinedSearchControlSingletons.searchIconContentAlt,
                onSearch = { trailingAction() })
        }
        Divider(
            thickness = 2.dp,
            color = ThemeColors.divider(),
        )
    }
    // Reports the current query text on every composition
    onQueryChange(textState.value.text)
}
