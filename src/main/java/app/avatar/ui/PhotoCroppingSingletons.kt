/*
 * Holds one shared composable lambda that draws the tick icon, labelled Crop, used as the crop
 * button's content.
 */
package app.avatar.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.dorrafen.R

object PhotoCroppingSingletons {

    val photoCropIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_tick),
            contentDescription = "Crop"
        )
    }
}
