/*
 * Draws a single-line, rounded search field whose text lives in a caller-owned MutableState. The
 * decoration box stacks two rows in one 36dp box: the first holds the leading icon and the hint,
 * the second is indented past that icon and holds the editable text plus either a clear button or
 * the trailing icon. Typing writes straight back to the caller's state, the clear button goes
 * through ClearTextAction, and the search key drops focus before calling onSearch.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * The default colors of the [SearchView] if the dark theme is being used.
 */
@Composable
fun DefaultSearchTextFieldColorsDark(): TextFieldColors {
    // The dark preset draws the placeholder in the foreground color, so the hint matches the typed
    // text.
    return TextFieldDefaults.textFieldColors(
        textColor = ThemeColors.darkSearchForeground(),
        backgroundColor = ThemeColors.darkSearchBackground(),
        cursorColor = ThemeColors.darkSearchForeground(),
        leadingIconColor = ThemeColors.darkSearchForeground(),
        placeholderColor = ThemeColors.darkSearchForeground()
    )
}

/**
 * The default colors of the [SearchView] if the light theme is being used.
 */
@Composable
fun DefaultSearchTextFieldColorsLight(): TextFieldColors {
    // Unlike the dark preset, the hint gets its own placeholder color.
    return TextFieldDefaults.textFieldColors(
        textColor = ThemeColors.lightSearchForeground(),
        backgroundColor = ThemeColors.lightSearchBackground(),
        cursorColor = ThemeColors.lightSearchForeground(),
        leadingIconColor = ThemeColors.lightSearchForeground(),
        placeholderColor = ThemeColors.lightSearchPlaceholder()
    )
}

/**
 * The testTag key of the view [SearchView].
 */
internal const val SEARCH_VIEW_KEY = "search_view"

/**
 * The testTag of the search bar of the [SearchView].
 */
internal const val SEARCH_VIEW_KEY_SEARCH_BAR = "${SEARCH_VIEW_KEY}_search_bar"

/**
 * The testTag of the clear button of the [SearchView].
 */
internal const val SEARCH_VIEW_KEY_CLEAR_BAR_BUTTON = "${SEARCH_VIEW_KEY}_clear_bar_button"

/**
 * The caller owns textState and keeps it across recompositions; the field only replaces its value.
 * Both callbacks default to NoOpAction.
 */
@Composable
fun SearchView(
    modifier: Modifier = Modifier,
    requestFocus: Boolean = false,
    textState: MutableState<TextFieldValue>,
    textFieldColors: TextFieldColors,
    hint: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClear: () -> Unit = NoOpAction,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    onSearch: () -> Unit = NoOpAction
) {
    // The IDLE or SEARCHING value survives recomposition; only the focus handler below writes it.
    val searchState = remember { mutableStateOf(SearchState.IDLE)}
    // The same remembered instance is attached to the field and asked for focus by the effect at
    // the end.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The caller's modifier is appended last with then, so clip, focus handling and test tag
    // always apply. Text, background and hint colors are read for the enabled state, so enabled =
    // false leaves them unchanged.
    BasicTextField(
        value = textState.value,
        textStyle = MaterialTheme.typography.body1.copy(
            color = textFieldColors.textColor(true).value
        ),
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Losing focus returns to IDLE only when no text was typed, so a kept query
                    // stays SEARCHING.
                    searchState.value = SearchState.SEARCHING
                } else {
                    if (textState.value.text.isEmpty()) {
                        searchState.value = SearchState.IDLE
                    }
                    focusManager.clearFocus()
                }
            }
            .testTag(SEARCH_VIEW_KEY_SEARCH_BAR)
            .then(modifier),
        cursorBrush = SolidColor(textFieldColors.cursorColor(false).value),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus(); onSearch() }),
        enabled = enabled,
        onValueChange = { value ->
            textState.value = value
        },
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(textFieldColors.backgroundColor(true).value)
                    .height(36.dp)
            ) {
                // These sizes must stay in step with textStart below, or the text overlaps the
                // icon.
                val spacing = 8.dp
                val iconSize = 16.dp
                val horizontalPadding = 16.dp

                // Leading icon and hint
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = horizontalPadding, end = horizontalPadding)
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon gets a 16dp box and an 8dp gap, the same sizes textStart adds up.
                    if (leadingIcon != null) {
                        Box(modifier = Modifier.size(iconSize, iconSize)) {
                            leadingIcon()
                        }
                        Spacer(modifier = Modifier.width(spacing))
                    }
                    // Shown only while the text is empty and a hint exists; the text row is drawn
                    // over it in the same Box.
                    if (textState.value.text.isEmpty() && hint != null) {
                        Text(
                            text = hint,
                            color = textFieldColors.placeholderColor(true).value,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }

                // The text starts after the leading icon, if there is one
                val textStart = if (leadingIcon != null) {
                    // With a leading icon the text starts at 16 + 16 + 8 = 40dp, where the hint
                    // begins; without one, at 16dp.
                    horizontalPadding + iconSize + spacing
                } else {
                    horizontalPadding
                }
                // This row has no end padding, so the clear button reaches the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = textStart)
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 gives the text all width left after the clear button or trailing
                    // icon.
                    Box(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }
                    // Any typed text swaps the trailing icon for the clear button; emptying the
                    // text brings the icon back.
                    if (textState.value.text.isNotEmpty()) {
                        // A new ClearTextAction is built only when textState or onClear changes.
                        IconButton(
                            onClick = remember(textState, onClear) { ClearTextAction(textState, onClear) },
                            modifier = Modifier.testTag(SEARCH_VIEW_KEY_CLEAR_BAR_BUTTON)
                        ) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    } else if (trailingIcon != null) {
                        // Unlike the clear button, the trailing icon keeps the 16dp end padding.
                        Box(modifier = Modifier.padding(end = horizontalPadding).size(iconSize, iconSize)) {
                            trailingIcon()
                        }
                    }
                }
            }
        }
    )

    // Reruns only when the flag changes: false to true asks for focus once, and true to false does
    // not remove it.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
}
