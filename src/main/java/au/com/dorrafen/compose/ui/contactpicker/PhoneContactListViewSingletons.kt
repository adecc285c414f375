package au.com.dorrafen.compose.ui.contactpicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R

/**
 * Button contents are held as single RowScope lambdas, built once and reused across
 * recompositions.
 */
internal object PhoneContactListViewSingletons {
    val grantPermissionButtonContent: @Composable RowScope.() -> Unit = {
        m0.m3_2.b(stringResource(R.string.grant_permission_title))
    }

    val permissionSetupButtonContent: @Composable RowScope.() -> Unit = {
        m0.m3_2.b(
            text = stringResource(R.string.permission_setup)
        )
    }
}
