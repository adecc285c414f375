/*
 * Click action that opens the card editor for the view model's current card with the
 * LETTER_AND_OTHERS edit type and person-card view mode; the card is read at click time, not
 * construction time.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import app.navigation.IntentNavigator
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity

internal class EditLetterAction(
    private val context: Context,
    private val model: CardDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val card = model.card
        val type =  EditCardActivity.EditCardType.LETTER_AND_OTHERS
        val mode =  CardActivity.CardMode.VIEW_PERSON_CARD
        IntentNavigator.openEditCard(context, card, type, mode)
    }
}
