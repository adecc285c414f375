package au.com.dorrafen.compose.domain.viewmodel.card.person

import android.graphics.Bitmap

import au.com.dorrafen.compose.ui.card.details.ContactMethod
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.services.models.Matter

import com.bumptech.glide.load.model.GlideUrl

/**
 * This class represents the `MVI state` for the person details page.
 *
 * @property shortName The short display name.
 * @property quickActions List of passed in quick action for the UI to render
 * @property hasQuickActions The flag whether to show quick actions
 * @property card the current card instance being shown.
 * @property showMatterPicker The flag to display the matter picker.
 * @property showTimeFeeEntry The flag to display time fee entry
 * @property callAndTimeDuration The duration to display in call and time entry
 * @property selectedMatter The selected matter.
 * @property showEditPerson Whether we want to show edit person options
 * @property selectedPersonIndex The selected person index for edit person
 * @property photoGlideUrl The glide url for the photo, it could be null
 * @property photoAvatar The avatar bitmap to show, it could be null
 * @property showPermissionRationale Display the permission rationale.
 * @property showPermissionNotGranted Display the permission banner.
 * @property showErrorMessage error message to be displayed on the page.
 */
data class PersonDetailsUi(
    val shortName: String? = null,
    val quickActions: List<ContactMethod> = emptyList(),
    val hasQuickActions: Boolean = true,
    val card: Card? = null, // The current contact card to display
    val selectedMatter: Matter? = null,
    val showMatterPicker: Boolean = false,
    val showTimeFeeEntry: Boolean = false,
    val callAndTimeDuration: Long = 0L,
    val showEditPerson: Boolean = false,
    val selectedPersonIndex: Int? = null,
    val photoGlideUrl: GlideUrl? = null,
    val photoAvatar: Bitmap? = null,
    val showPermissionRationale: Boolean = false,
    val showPermissionNotGranted: Boolean = false,
    val showErrorMessage: String? = null
)
