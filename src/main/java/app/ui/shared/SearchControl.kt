/*
 * Builds a search screen: a light gray top bar holds a search field and a quit button, and the
 * caller's content fills the body below. The field is bound to the caller's MutableState, so the
 * caller reads the current query from the same state object it passed in. onSearch and onQuit are
 * handed on unchanged to the field and the quit button.
 */
package app.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import app.theme.ThemeColors

/**
 * placeholder defaults to "Search" and onSearch to a no-op, so only the text state, quit handler
 * and content must be supplied.
 */
@Composable
fun SearchControl(
    textState: MutableState<TextFieldValue>,
    placeholder: String = "Search",
    onQuit: ()-> Unit,
    onSearch : ()-> Unit = {},
    content: @Composable ()-> Unit,
) {
    // Text, cursor and leading icon share the theme foreground color, while the placeholder uses
    // the hint color.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = ThemeColors.foreground(),
        backgroundColor = ThemeColors.searchBackground(),
        cursorColor = ThemeColors.foreground(),
        leadingIconColor = ThemeColors.foreground(),
        placeholderColor = ThemeColors.hint()
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Box(
                        Modifier.padding(end = 12.dp)
                    ) {
                        // requestFocus is fixed at true here, so callers of SearchControl cannot
                        // change it.
                        SearchView(requestFocus = true,
                            textState = textState,
                            textFieldColors = colors,
                            hint = placeholder,
                            onSearch = onSearch)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onQuit) {
                        Image(
                            painter = painterResource(R.drawable.ic_quit),

                            contentDescription ="quit",
                            colorFilter = ColorFilter.tint(
                                ThemeColors.foreground()
                            )
                        )
                    }
                },
                backgroundColor = Color.LightGray,

            )
        }

    ) {
        // Padding from the Scaffold's inner values keeps the content below the top bar, and the
        // body background matches the bar's light gray.
        Box(
            modifier = Modifier.background(Color.LightGray).padding(it)
        ){
            content()
        }
    }
}
