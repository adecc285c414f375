package au.com.dorrafen.compose.ui.card

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import java.util.Collections
import java.util.WeakHashMap

// Accompanist 0.32 no longer tells whether a permission request has been made
// (permissionRequested); the card screens remember here the states whose request has returned.
@OptIn(ExperimentalPermissionsApi::class)
private val requestedStates: MutableSet<MultiplePermissionsState> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

@OptIn(ExperimentalPermissionsApi::class)
val MultiplePermissionsState.permissionRequested: Boolean
    get() = this in requestedStates

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberRequestedPermissionsState(permissions: List<String>): MultiplePermissionsState {
    var state: MultiplePermissionsState? = null
    state = rememberMultiplePermissionsState(permissions) { state?.let { requestedStates.add(it) } }
    return state
}
