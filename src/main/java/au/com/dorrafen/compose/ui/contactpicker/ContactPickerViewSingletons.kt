package au.com.dorrafen.compose.ui.contactpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R

/**
 * Each lambda is created once, so callers get the same instance on every recomposition.
 */
internal object ContactPickerViewSingletons {
    val titleContent: @Composable () -> Unit = {
        m0.m3_2.b(
            text = stringResource(R.string.title_activity_email_contacts),
            color = m6.a_2.K(),
            style = m0.l1_2.a.c().g()
        )
    }

    val closeButtonContent: @Composable () -> Unit = {
        m0.g1_2.b(
            q0.e_2.a(n0.c_2.a.a()),
            "Close Contact picker",
            tint = m6.a_2.b()
        )
    }
}
