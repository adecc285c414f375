/*
 * Immutable home-screen state holding firm and user names, a greeting in annotated and plain form,
 * a super-diary flag, shortcuts, and launch flags that all default to false.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import app.home.HomeItemType
import androidx.compose.ui.text.AnnotatedString

/**
 * By default the greeting is empty, the shortcut list is empty and super-diary support is on.
 */
data class HomeUIState(
    val firmName: String? = null,
    val firstname: String? = null,
    val displayName: String? = null,
    val annotatedGreeting: AnnotatedString = AnnotatedString(""),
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
