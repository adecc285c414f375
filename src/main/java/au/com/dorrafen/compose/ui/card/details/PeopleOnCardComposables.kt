/*
 * Holds one icon lambda, created once, that draws the more_vert drawable; its null content
 * description marks the icon as decorative for accessibility services.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R

internal object PeopleOnCardComposables {
    val moreIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_more_vert_24),
            contentDescription = null
        )
    }
}
