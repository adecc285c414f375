package au.com.dorrafen.compose.domain.viewmodel.callerid

/**
 * Every field is var and defaults to false, so this state can change in place.
 */
data class CallIdentificationUiState(
    var checkPermissions: Boolean = false,
    var callerIdentificationToggleOn: Boolean = false,
    var callerIdentificationEnabled: Boolean = false,
    var hasRole: Boolean = false,

    /*
     * Whether the READ_PHONE_STATE permission has been granted by the user.
     */
    var hasReadPhoneStatePermission: Boolean = false,

    /*
     * Whether the overlay permission has been granted by the user.
     */
    var hasViewOverlayPermission: Boolean = false
)
