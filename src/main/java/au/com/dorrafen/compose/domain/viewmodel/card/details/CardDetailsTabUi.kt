/*
 * Immutable state for the card details tab: mostly boolean flags that choose which panel or dialog
 * is visible, plus the selected matter entry, person, person index and matter.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.Matter

/**
 * All fields have defaults, so CardDetailsTabUi() is a state with every flag false and nothing
 * selected.
 */
data class CardDetailsTabUi(
    val isOrgCard: Boolean = false,
    val showRelatedMatted: Boolean = false,
    val selectedCardMatter: MatterEntry? = null,
    val showPersonDetails: Boolean = false,
    val selectedPerson: Person? = null,
    val showEditPerson: Boolean = false,
    val showConfirmDeletePerson: Boolean = false,
    val selectedPersonIndex: Int? = null,
    val showMatterPicker: Boolean = false,
    val showTimeFeeEntry: Boolean = false,
    val selectedMatter: Matter? = null,
    val callAndTimeDuration: Long = 0L,
    val isAutoTimeEnabled: Boolean = false,
    val showPermissionRationale: Boolean = false,
    val showPermissionNotGranted: Boolean = false
)
