/*
 * Maps each avatar size to a circle diameter in dp and to the Typography style used for the
 * initials.
 */
package app.ui.shared

import androidx.compose.material3.Typography
import androidx.compose.ui.unit.dp

enum class AvatarSize {
    Large, Medium, Small, XSmall;

    fun toDp() = when (this) {
        Large -> 64.dp
        Medium -> 48.dp
        Small -> 40.dp
        XSmall -> 28.dp
    }

    fun textStyle(typo: Typography) = when (this) {
        Large -> typo.headlineLarge
        Medium -> typo.headlineMedium
        Small -> typo.titleSmall
        XSmall -> typo.labelSmall
    }
}
