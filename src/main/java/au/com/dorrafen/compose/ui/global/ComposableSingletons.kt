package au.com.dorrafen.compose.ui.global

import a3.h_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2
import au.com.dorrafen.R
import i2.i_2
import i2.j_2
import m0.l1_2
import shared.EmptyStateIcon
import t1.d_2
import x.y0_2

/**
 * Keeping these lambdas in one object lets every use share a single instance rather than creating
 * new ones.
 */
internal object ComposableSingletons {
    /**
     * Shows the no-items empty state icon and message.
     */
    val loadingContentLambda: @Composable (x.c_2.() -> Unit) = {
        EmptyStateIcon(
                icon = j_2.b(d_2.k, R.drawable.ic_empty_state_light_no_items),
                title = i_2.a(R.string.empty_state_message_no_items)
        )
    }
    val itemLambda: @Composable (y.c_2.() -> Unit) = {
        y0_2.a(
            b_2.d(
                r_2.h(r_2.i(e_2.a_5, h_2.g(2))),
                l1_2.a.a().c()
            )
        )
    }
}
