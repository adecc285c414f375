/*
 * Click action that reads the card from the view model only when clicked and hands it to the
 * navigator's people editing screen.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import app.navigation.IntentNavigator
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel

internal class AddPersonAction(
    private val context: Context,
    private val model: CardDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        IntentNavigator.openEditCardForPeople(context, model.card, null, true)
    }
}
