/*
 * Keeps ready-made composable lambdas for search fields and icons as properties of one object, so
 * every caller passes the same lambda instances. Each search field lambda remembers its own text
 * state, which starts empty. That state lasts only while the call site stays in composition and is
 * lost when it leaves. The field variants differ in colours: a dark default set, a light set with
 * a trailing search icon, and a set built from theme colours at composition time.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R

@Suppress("ObjectPropertyName")
internal object SearchViewSingletons {
    /**
     * The null description marks the icon as decorative for accessibility. Its size is fixed at
     * 16dp whatever the container.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Because remember has no keys, the state is created once per call site and survives
     * recompositions. It is not saved across configuration changes.
     */
    val searchFieldLambda: @Composable () -> Unit = {
        val state = remember { mutableStateOf(TextFieldValue("")) }
        SearchView(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(color = ThemeColors.searchBarBackground()),
            textState = state,
            textFieldColors = DefaultSearchTextFieldColorsDark(),
            hint = "Search"
        )
    }

    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null
        )
    }

    /**
     * searchIconLambda is read when this lambda runs, not when the object is built, so the two
     * properties can be declared in any order.
     */
    val searchFieldWithHintLambda: @Composable () -> Unit = {
        val state = remember { mutableStateOf(TextFieldValue("")) }
        SearchView(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(color = ThemeColors.searchBarBackground()),
            textState = state,
            textFieldColors = DefaultSearchTextFieldColorsLight(),
            hint = "Search",
            trailingIcon = searchIconLambda
        )
    }

    /**
     * Text, cursor and leading icon all take the same theme content colour. The colours are
     * rebuilt on each composition, so they follow theme changes.
     */
    val styledSearchFieldLambda: @Composable () -> Unit = {
        val textColor = ThemeColors.contentColor()
        val cursorColor = ThemeColors.contentColor()
        val leadingIconColor = ThemeColors.contentColor()
        val colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                backgroundColor = ThemeColors.fieldBackground(),
                cursorColor = cursorColor,
                leadingIconColor = leadingIconColor,
                placeholderColor = ThemeColors.placeholderColor()
            )

        val state = remember { mutableStateOf(TextFieldValue("")) }
        SearchView(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(color = ThemeColors.searchBarBackground()),
            textState = state,
            textFieldColors = colors,
            hint = "Search"
        )
    }
}
