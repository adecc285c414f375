/*
 * Holds one immutable snapshot of the card details screen: the card's name, type, photo, contact
 * shortcuts, selected matter and a duration, plus boolean flags that each show one editor, picker,
 * confirmation or permission message, or close the view; as a data class it gets copy() for
 * changing single fields.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import android.graphics.Bitmap
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.services.models.Matter

data class CardDetailsUi(
    val fullName: String? = null,
    val cardType: Card.Type? = null,
    val quickActions: List<ContactMethod> = emptyList(),
    val hasQuickActions: Boolean = true,
    val initialLoadComplete: Boolean = false,
    val selectedMatter: Matter? = null,
    val callAndTimeDuration: Long = 0,
    val photoAvatar: Bitmap? = null,
    val showEditCardDetails : Boolean = false,
    val showEditPeople: Boolean = false,
    val showEditAddress: Boolean = false,
    val showEditLetter: Boolean = false,
    val showConfirmDeleteCard: Boolean = false,
    val showMatterPicker: Boolean = false,
    val showTimeFeeEntry: Boolean = false,
    val closeTheView: Boolean = false,
    val showPermissionRationale: Boolean = false,
    val showPermissionNotGranted: Boolean = false,
)
