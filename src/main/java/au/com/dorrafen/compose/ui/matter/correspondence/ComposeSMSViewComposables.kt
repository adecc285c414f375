/*
 * Supplies composable lambdas that fill the slots of the SMS composer: a title, a close icon, an
 * add icon, a text field decoration, a placeholder and a chip. They are stored as values on a
 * singleton object and passed to composer layouts rather than being called directly. The title and
 * placeholder text come from string resources, and the colours come from ThemeColors. The
 * decorator is the only lambda that takes an argument: the inner text field, which it places
 * inside its own layout.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.shared.TextChipWithCancel
import au.com.dorrafen.R

object ComposeSMSViewComposables {
    /**
     * Uses the theme's h3 text style and a separate title colour, so the title stands apart from
     * the message text.
     */
    val smsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.new_sms),
            color = ThemeColors.titleTextColor(),
            style = MaterialTheme.typography.h3
        )
    }
    /**
     * Shows a back arrow rather than a cross, although its description calls it a close action.
     */
    val smsCloseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Close SMS composer",
            tint = ThemeColors.iconTint()
        )
    }

    /**
     * Uses the same drawable, tint and 24dp size as the comment view's add icon; because the
     * content description is null, screen readers do not announce it.
     */
    val smsAddIcon = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_circle),
            contentDescription = null,
            tint = ThemeColors.addIconTint(),
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Decoration for the message text field: the inner field placed in a box inside a row.
     */
    val smsTextFieldDecorator: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField ->
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 28dp minimum height keeps the field tappable when it is empty, and
                // wrapContentHeight lets the box grow as lines of text are added.
                Box(
                    modifier = Modifier.defaultMinSize(minHeight = 28.dp).wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The inner field must be called once here; leaving it out would leave the
                    // decoration with no editable text.
                    innerTextField()
                }
            }
        }

    /**
     * Sets no colour or style, so it takes the default text style of where it is placed.
     */
    val smsPlaceholder: @Composable () -> Unit = {
        Text(text = stringResource(R.string.type_message))
    }
    /**
     * The chip has a fixed label and an empty cancel handler, so tapping its icon changes nothing.
     */
    val smsChip: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The trailing Close icon is supplied through a lambda, and its colour comes from the
            // chip background colour.
            TextChipWithCancel(
                getTrailingIconPainter = { Icons.Default.Close },
                isTrailingIconVisible = true,
                trailingIconContentColor = ThemeColors.chipBackground(),
                contentDescription = "Chip with cancel icon",
                label = "Test the Chip style",
                isEnabled = true,
                onTrailingIconClicked = {}
            )
        }
    }
}
