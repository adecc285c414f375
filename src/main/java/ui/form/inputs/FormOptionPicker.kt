/*
 * Draws a vertical group of outlined buttons, one for each option item. Selected items get a
 * colored border, an icon at the end of the button and the accessibility selected state, and a
 * validation message can appear beneath the group. formOptionPicker turns a single nullable
 * selection into the list form that formOptionPickerContent renders. Neither function keeps
 * selection state. Each click goes to onItemSelected, and the view changes only when the caller
 * passes an updated selection back in.
 */
package ui.form.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.ValidationError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem

import app.chat.extensions.tintColorWith
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens
import smi.ui.theme.chatIcons
import smi.ui.theme.chatTheme
import smi.ui.validation.retrieveMessage

/**
 * Renders form option picker with single item selected.
 *
 * Use [formOptionPickerContent] which expects multiple list items.
 */
@Composable
internal fun formOptionPicker(
    optionItems: List<TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: TypedOptionItem.TitleOptionItem?,
    validationError: ValidationError?,
    painter: Painter = MaterialTheme.chatIcons.selectionIcon,
    onItemSelected: (TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // A null selection becomes an empty list and any other selection becomes a one-item list, so
    // through this entry point at most one option is marked.
    val selectedOptionItems = selectedOptionItem?.let { listOf(it) } ?: emptyList()
    formOptionPickerContent(
        optionItems,
        selectedOptionItems,
        validationError,
        painter,
        onItemSelected,
    )
}

/**
 * Renders every option in order and decides per item whether it is selected by comparing optionId
 * against the selected list. A selected entry therefore need not be the same object as its option,
 * and two options that share an id would both appear selected. Clicks are passed on unchanged, so
 * the caller decides how selection toggles.
 */
@Composable
internal fun formOptionPickerContent(
    optionItems: List<TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<TypedOptionItem.TitleOptionItem>,
    validationError: ValidationError?,
    painter: Painter = MaterialTheme.chatIcons.selectionIcon,
    onItemSelected: (TypedOptionItem.TitleOptionItem) -> Unit,
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(DimenTokens.Spacing.itemSpacing),
    ) {
        optionItems.forEach { optionItem ->
            val selected = selectedOptionItems.any { it.optionId == optionItem.optionId }
            Row(modifier = Modifier.fillMaxWidth()) {
                // The selected flag is exposed through semantics so accessibility services report
                // it, and the border color switches through getSelectionColor. The container color
                // is the same in both states.
                OutlinedButton(
                    onClick = { onItemSelected(optionItem) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DimenTokens.optionPadding)
                        .semantics { this.selected = selected },
                    shape = RoundedCornerShape(DimenTokens.Corner.buttonRadius),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.chatTheme.tokens.getColorFormOptionContainer(),
                    ),
                    border = BorderStroke(DimenTokens.Border.buttonWidth, getSelectionColor(selected)),
                ) {
                    Column(modifier = Modifier.padding(DimenTokens.Spacing.contentPadding)) {
                        Text(
                            text = optionItem.titleItem.title,
                            color = MaterialTheme.chatTheme.tokens.getColorFormOptionText(),
                            textAlign = TextAlign.Start,
                        )
                    }
                    // Inside the button's row content, the weighted spacer takes up the free
                    // width, which pushes the icon column to the trailing edge after the title.
                    Spacer(Modifier.weight(1f))
                    // Selection icon aligned to the end of the button
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        // Unselected buttons keep the empty column, so only selected buttons show
                        // the icon. Its tint comes from tintColorWith, which combines the brand
                        // primary color with the painter.
                        if (selected) {
                            Icon(
                                painter,
                                contentDescription = stringResource(id = ChatStrings.selectedOptionDescription),
                                modifier = Modifier
                                    .width(DimenTokens.IconSize.selection)
                                    .height(DimenTokens.IconSize.selection),
                                tint = tintColorWith(
                                    MaterialTheme.chatTheme.tokens.getColorFillsBrandPrimary(),
                                    painter,
                                ),
                            )
                        }
                    }
                }
            }
        }
        // The message appears below all options only when validationError is non-null and
        // retrieveMessage resolves text for the current context. Otherwise nothing is added.
        validationError?.retrieveMessage(LocalContext.current)?.let { errMsg ->
            Text(
                text = errMsg,
                color = MaterialTheme.chatTheme.tokens.getColorTextError(),
            )
        }
    }
}

/**
 * Picks the border color: the pressed form-select token when selected, and the form-select
 * background token otherwise.
 */
@Composable
private fun getSelectionColor(
    selected: Boolean,
) = when (selected) {
    true -> MaterialTheme.chatTheme.tokens.getColorFormSelectPressed()
    false -> MaterialTheme.chatTheme.tokens.getColorFormSelectBackground()
}
