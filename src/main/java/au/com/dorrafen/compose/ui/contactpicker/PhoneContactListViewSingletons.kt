/*
 * Holds the labels for the phone contact list's permission buttons as composable lambdas in an
 * object, each created once and reused.
 */
package au.com.dorrafen.compose.ui.contactpicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R

internal object PhoneContactListViewSingletons {
    /**
     * The RowScope receiver matches the content slot shape of Material buttons.
     */
    val grantPermissionButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.grant_permission_title))
    }

    val permissionSetupButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.permission_setup)
        )
    }
}
