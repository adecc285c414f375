package au.com.dorrafen.compose.ui.card.person

import a3.h_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.details.GroupTitleView
import app.contracts.LeapString
import i2.e_2
import m0.g1_2
import m0.l0_2
import app.theme.ThemeColors
import x.y0_2
import y.c_2

/**
 * Each lambda is created once here and shared, so every caller gets the same instance.
 */
object PersonDetailsTabViewSingletons {
    /**
     * The header lambdas use 12f before the group title; the spacer lambdas use 2f.
     */
    val contactItem: @Composable c_2.() -> Unit = {
        y0_2.a(r_2.i(Modifier, h_2.g(12f)))
        GroupTitleView(LeapString.Resource(R.string.contact).asString())
    }

    val infoIcon: @Composable () -> Unit = {
        g1_2.a(e_2.c(R.drawable.ic_infotrackid), null, tint = ThemeColors.iconTint)
    }

    val spacer: @Composable c_2.() -> Unit = {
        l0_2.a(r_2.i(Modifier, h_2.g(2f)))
    }

    val personalDetailsHeader: @Composable c_2.() -> Unit = {
        y0_2.a(r_2.i(Modifier, h_2.g(12f)))
        GroupTitleView(LeapString.Resource(R.string.personal_details).asString())
    }

    val secondSpacer: @Composable c_2.() -> Unit = {
        l0_2.a(r_2.i(Modifier, h_2.g(2f)))
    }

    val birthAndDeathHeader: @Composable c_2.() -> Unit = {
        y0_2.a(r_2.i(Modifier, h_2.g(12f)))
        GroupTitleView(LeapString.Resource(R.string.birth_and_death).asString())
    }
}
