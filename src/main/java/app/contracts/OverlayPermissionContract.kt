package app.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system screen where the user lets this app draw over other apps (the caller
 * identification card). The caller checks the permission again when it returns.
 */
class OverlayPermissionContract : ActivityResultContract<Boolean, Unit>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
