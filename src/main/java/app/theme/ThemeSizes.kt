/*
 * Spacing steps double as corner radii: Material's small, medium and large shapes round their
 * corners by 4, 16 and 24 dp.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val smallSpacing = 4.dp

private val mediumSpacing = 16.dp

val largeSpacing = 24.dp

val shape = Shapes(
        small = RoundedCornerShape(smallSpacing),
        medium = RoundedCornerShape(mediumSpacing),
        large = RoundedCornerShape(largeSpacing)
)
