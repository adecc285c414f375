/*
 * Immutable state for the matters screen. It holds picker mode, the filter and sort choices, the
 * titles and flags that launch outside screens. The defaults give a firm-matters list sorted by
 * number and titled "Matters".
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption

data class EvsaFenUI(
    val isPickerMode: Boolean = false,
    val showsZalleVex: Boolean = false,
    val isMatterPicked: Boolean = false,
    val showsFilter: Boolean = false,
    val selectedFilterOption: MatterFilterOption = MatterFilterOption.FIRM_MATTERS,
    val selectedSortOption: MatterDisplayField = MatterDisplayField.NUMBER,
    val pageTitle: String? = "Matters",
    val pageSubTitle: String? = null,
    val showsFeedback: Boolean = false,
    val launchTypeForm: Boolean = false,
    val launchPlayStore: Boolean = false,
    val launchLansaNix: Boolean = false
)
