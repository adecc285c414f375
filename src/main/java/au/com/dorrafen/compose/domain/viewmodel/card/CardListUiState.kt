/*
 * Immutable snapshot of the card list screen: grouped entries, picker mode, titles and filter
 * choice. It also holds the card, email contacts or contact context picked for follow-up.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.contactpicker.ContactContext
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.services.models.email.EmailContact

data class CardListUiState(
    val cardIndexedMap: Map<String, List<CardEntryUI>> = mutableMapOf(),
    val isPickerMode: Boolean = false,
    val pageTitle: String? = "Cards",
    val pageSubTitle: String? = null,
    val selectedFilterOption: CardFilterOption = CardFilterOption.ALL,
    val showsFilter: Boolean = false,
    val cardDetailsToShow: CardListEntry? = null,
    val cardEmailContactListToShow: List<EmailContact>? = null,
    val contactContextPicked: ContactContext? = null,
)
