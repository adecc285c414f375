package app.ui.scaffold

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** What a permission-gated action button hands its content: the action, run only once allowed. */
class PermissionGateScope(val gatedAction: () -> Unit) {
    val onClick: () -> Unit get() = gatedAction
}

/**
 * An action button gated by [permission] (by default the storage write permission, needed before
 * Android 10 to save a file): [onClick] runs once the permission is held, asking for it first;
 * [onDisabledClick] runs when it is refused.
 */
@Composable
fun ActionIconButton(
    permission: String?,
    onDisabledClick: () -> Unit,
    onClick: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit,
) {
    val context = LocalContext.current
    val required = permission
        ?: Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.Q }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onClick() else onDisabledClick()
    }
    val gatedAction: () -> Unit = {
        if (required == null ||
            ContextCompat.checkSelfPermission(context, required) == PackageManager.PERMISSION_GRANTED
        ) onClick() else launcher.launch(required)
    }
    Box(Modifier.clickable(onClick = gatedAction)) { PermissionGateScope(gatedAction).content() }
}
