package au.com.dorrafen.compose.domain.viewmodel.home

import app.home.HomeItemType
import m2.d_2

/**
 * Every field has a default, so HomeUIState() alone is a valid starting state, with no shortcuts
 * and super diary support assumed on.
 */
data class HomeUIState(
    val firmName: String? = null,
    val firstname: String? = null,
    val displayName: String? = null,
    val annotatedGreeting: d_2 = d_2(""),
    val simpleGreeting: String? = null,
    val supportsSuperDiary: Boolean = true,
    val shortcutList: List<HomeItemType> = listOf(),

    val launchVoiceMemo: Boolean = false,
    val launchCreateAppointment: Boolean = false,
    val launchCreateTask: Boolean = false,
    val launchDocumentScanner: Boolean = false,
    val launchSearch: Boolean = false,
    val launchFeeEntry: Boolean = false,
    val launchTimeEntry: Boolean = false,
)
