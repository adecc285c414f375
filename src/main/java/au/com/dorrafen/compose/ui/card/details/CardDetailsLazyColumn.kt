/*
 * Supplies the content of a card details lazy list by running as a function on a LazyListScope,
 * reading its lists from CardDetailsViewModel each time it is invoked. Items go in a fixed order:
 * an optional contact section, the letter section, the card details title, the people on the card
 * with an add-person row, and an optional related matters section. Each clickable row gets a small
 * action object built from the model and its own item or index, so the click handlers carry no
 * state of their own. The contact rows also get the permissions state, and both contact and people
 * rows get the onPeopleMenu callback.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import au.com.dorrafen.compose.ui.evsafen.MatterEntryCell
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import app.docs.util.clickableOnce

/**
 * Because this class implements (LazyListScope) -> Unit, an instance can be passed wherever a
 * LazyColumn content lambda is expected; the constructor arguments are only handed on to the row
 * actions and items.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class CardDetailsLazyColumn(
    private val model: CardDetailsViewModel,
    private val state: MultiplePermissionsState,
    private val onPeopleMenu: () -> Job,
    private val context: Context,
    private val onViewAll: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // When there are no contacts, the header, rows, edit item and divider are all left
            // out, so the letter header becomes the first item.
            if (model.contactDetailsUiState.isNotEmpty()) {
                item(content = CardDetailsTabViewSingletons.contactHeader)
                // The index lets CardActionHandler tell which contact was tapped, and onPeopleMenu
                // is reused as its onCallGranted callback.
                itemsIndexed(model.contactDetailsUiState) { index, contact ->
                    ContactDetailsView(
                        contactDetailsUi = contact,
                        onActionClick = CardActionHandler(
                            permissionsState = state,
                            model = model,
                            index = index,
                            onCallGranted = onPeopleMenu
                        )
                    )
                }
                // renderItem receives the LazyItemScope of this item, which the item classes
                // render into.
                item { EditCardDetailsItem(context = context, model = model).renderItem(this) }
                item(content = CardDetailsTabViewSingletons.divider)
            }
            // The letter section has no emptiness check, so its header, edit item and divider
            // appear even when letterDetailsUiState is empty.
            item(content = CardDetailsTabViewSingletons.letterHeader)
            items(model.letterDetailsUiState) {
                LetterDetailsView(letterDetailsUi = it)
            }
            item { EditLetterItem(context = context, model = model).renderItem(this) }
            item(content = CardDetailsTabViewSingletons.secondDivider)

            // Card Details Title Row
            item { CardDetailsSectionItem(model = model).renderItem(this) }

            // People On the Card title
            item { PeopleOnCardHeaderItem(model = model).renderItem(this) }

            // People on the card Items
            itemsIndexed(model.peopleOnCardUiState) { index, person ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A tap on the row runs PersonClickAction through clickableOnce, while the
                    // cell's own menu action gets the row index and onPeopleMenu.
                    PeopleOnCardCellView(
                        modifier = Modifier.clickableOnce(
                            PersonClickAction(
                                model,
                                person
                            )
                        ),
                        peopleOnCardUi = person,
                        onAction = PeopleMenuAction(model, index, onPeopleMenu)
                    )
                }
            }

            // Add person Item
            item { AddPersonItem(context = context, model = model).renderItem(this) }

            // The whole related matters section, including the View All row, is shown only when at
            // least one related matter exists.
            if (model.relatedMattersUiState.isNotEmpty()) {
                item(content = CardDetailsTabViewSingletons.relatedMattersHeader)

                // Matters on the card Items
                items(model.relatedMattersUiState) { matter ->
                    Column(
                        modifier = Modifier
                            .clickableOnce(
                            RelatedMatterClickAction(
                                model,
                                matter
                            )
                        ).testTag("card_details_related_matter_item"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each matter is followed by a 2dp full-width divider, and the column's
                        // test tag gives UI tests a way to find these rows.
                        MatterEntryCell(matter)
                        Divider(modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth())
                    }
                }

                // View All Item
                item { ViewAllRelatedItem(onViewAll = onViewAll).renderItem(this) }
            }
        }
    }
}
