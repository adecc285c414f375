package app.ui.shared

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounds only the top edge. The radius is in pixels because density is never applied.
 */
class TopRoundCornersShape(private val cornerRadiusPx: Float) : Shape {

    /**
     * layoutDirection and density are ignored, so right-to-left layouts get the same outline.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(createPath( size))
    }

    /**
     * A new Path is built on each call, so outlines share no state.
     */
    private fun createPath(size: Size): Path {
        val path = Path()

        // Начинаем с левой кромки под верхним левым углом
        path.moveTo(0f, cornerRadiusPx)

        // Левый верхний скруглённый угол
        path.arcTo(
            rect = Rect(0f, 0f, 2 * cornerRadiusPx, 2 * cornerRadiusPx),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Верхняя кромка до правого угла
        path.lineTo(size.width - cornerRadiusPx, 0f)

        // Правый верхний скруглённый угол
        path.arcTo(
            rect = Rect(size.width - 2 * cornerRadiusPx, 0f, size.width, 2 * cornerRadiusPx),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Вниз по правой кромке и по нижней кромке
        path.lineTo(size.width, size.height)
        path.lineTo(0f, size.height)

        // Закрываем путь
        path.close()
        return path
    }
}
