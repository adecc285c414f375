/*
 * Holds fixed composable lambdas that build the person details list: three section headers, two
 * 2dp dividers and a theme-tinted info icon. Each header puts 12dp of space above a GroupTitleView
 * that shows a resolved string resource. As object properties, they are created once and the same
 * instances are reused on every composition.
 */
package au.com.dorrafen.compose.ui.card.person

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.details.GroupTitleView
import app.contracts.LeapString
import app.theme.ThemeColors

object PersonDetailsTabViewSingletons {
    /**
     * The LazyItemScope receiver lets these lambdas be passed directly as item content in a
     * LazyColumn.
     */
    val contactItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
        GroupTitleView(LeapString.ResourceString(R.string.contact).resolveComposable())
    }

    /**
     * A null content description means accessibility services do not announce the icon.
     */
    val infoIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_infotrackid), null, tint = ThemeColors.iconTint())
    }

    val spacer: @Composable LazyItemScope.() -> Unit = {
        Divider(Modifier.height(2.dp))
    }

    val personalDetailsHeader: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
        GroupTitleView(LeapString.ResourceString(R.string.personal_details).resolveComposable())
    }

    val secondSpacer: @Composable LazyItemScope.() -> Unit = {
        Divider(Modifier.height(2.dp))
    }

    val birthAndDeathHeader: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
        GroupTitleView(LeapString.ResourceString(R.string.birth_and_death).resolveComposable())
    }
}
