package au.com.dorrafen.compose.domain.viewmodel.card.person

import au.com.dorrafen.services.models.Matter

/**
 * This class represents the `MVI state` for the person details page.
 *
 * @property showMatterPicker The flag to display the matter picker.
 * @property showTimeFeeEntry The flag to display time fee entry
 * @property callAndTimeDuration The duration to display in call and time entry
 * @property isAutoTimeEnabled Whether auto time capture is enabled or not
 * @property selectedMatter The selected matter.
 * @property showPermissionRationale Display the permission rationale.
 * @property showPermissionNotGranted Display the permission banner.
 */
data class PersonDetailsTabUi(
    val showMatterPicker: Boolean = false,
    val showTimeFeeEntry: Boolean = false,
    val callAndTimeDuration: Long = 0L,
    val isAutoTimeEnabled: Boolean = false,
    val selectedMatter: Matter? = null,
    val showPermissionRationale: Boolean = false,
    val showPermissionNotGranted: Boolean = false
)
