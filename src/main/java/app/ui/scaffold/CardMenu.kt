/*
 * Builds a rounded card menu. CardMenu wraps caller content in a column with horizontal padding
 * that can optionally scroll. CardMenuItem draws one full-width text button row with optional
 * leading and trailing icons, and a divider after it. CardMenuItemRes resolves a string resource
 * and forwards everything to CardMenuItem. An item emits its button and divider as siblings, so in
 * the card's column the divider stacks under the button.
 */
package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import smi.ui.theme.DimenTokens
import smi.ui.theme.appTheme

@Composable
fun CardMenu(
	modifier: Modifier = Modifier,
	scrollable: Boolean = false,
	colors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.appTheme.colors.surface),
	content: @Composable (ColumnScope.() -> Unit)
) {
	// Remembered even when scrolling is off, so the remembered values stay the same whichever
	// branch scrollable picks. Scrolling starts at offset 0.
	val scrollState = rememberScrollState(0)
	Card(
		modifier = modifier.fillMaxWidth(),
		shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16),
		colors = colors
	) {
		// Padding comes before verticalScroll, so the side insets stay fixed while only the inner
		// content scrolls. When scrollable is false, an empty Modifier is chained instead.
		Column(
			modifier = Modifier
				.padding(horizontal = DimenTokens.SpacingScale.dp16)
				.then(if (scrollable) Modifier.verticalScroll(scrollState) else Modifier),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			content = content
		)
	}
}

@Composable
fun CardMenuItem(
	modifier: Modifier = Modifier,
	text: String,
	leadingIcon: @Composable (() -> Unit)? = null,
	trailingIcon: @Composable (() -> Unit)? = null,
	onClick: () -> Unit,
	hideDivider: Boolean = false,
	textAlign: TextAlign = TextAlign.Start,
	style: TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
	colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.appTheme.colors.onSurface),
	highlightColor: Color = Color.Unspecified,
) {
	// The TextButton shares this source, so the pressed state read below follows this button's own
	// presses. remember keeps one instance across recompositions.
	val interactionSource = remember { MutableInteractionSource() }
	var itemModifier = modifier
	// While pressed, the highlight background is appended after the caller's modifier. It
	// therefore draws inside any padding the caller applied.
	if (interactionSource.collectIsPressedAsState().value) {
		itemModifier = modifier.background(highlightColor)
	}

	TextButton(
		onClick = onClick,
		modifier = itemModifier,
		shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16),
		colors = colors,
		interactionSource = interactionSource
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(DimenTokens.SpacingScale.dp4),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			leadingIcon?.invoke()
			// weight(1f) gives the text all space left after the icons, which pushes the trailing
			// icon to the end edge.
			Text(text, modifier = Modifier.weight(1f), textAlign = textAlign, style = style)
			trailingIcon?.invoke()
		}
	}

	// The divider sits outside the TextButton, so it is neither clickable nor highlighted on
	// press.
	if (!hideDivider)
		HorizontalDivider(
			thickness = DimenTokens.BorderWidths.dp1
		)
}

@Composable
fun CardMenuItemRes(
	modifier: Modifier = Modifier,
	textRes: Int,
	leadingIcon: @Composable (() -> Unit)? = null,
	trailingIcon: @Composable (() -> Unit)? = null,
	onClick: () -> Unit,
	hideDivider: Boolean = false,
	textAlign: TextAlign = TextAlign.Start,
	style: TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
	colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.appTheme.colors.onSurface)
) {
	// highlightColor is not passed on, so items built from resources keep Color.Unspecified.
	CardMenuItem(
		modifier = modifier,
		text = stringResource(textRes),
		leadingIcon = leadingIcon,
		trailingIcon = trailingIcon,
		onClick = onClick,
		hideDivider = hideDivider,
		textAlign = textAlign,
		style = style,
		colors = colors
	)
}
