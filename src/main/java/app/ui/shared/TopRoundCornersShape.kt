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

        // Начинаем с верхнего левого угла
        path.moveTo(0f, 0f)

        // Верхняя кромка до правого угла
        path.lineTo(size.width, 0f)

        // Правый верхний скруглённый угол
        path.lineTo(size.width, cornerRadiusPx)
        path.arcTo(
            rect = Rect(size.width - cornerRadiusPx, 0f, size.width, cornerRadiusPx),
            startAngleDegrees = 0f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // Возвращаемся к левому скруглению
        path.lineTo(size.width - cornerRadiusPx, 0f)
        path.arcTo(
            rect = Rect(0f, 0f, cornerRadiusPx, cornerRadiusPx),
            startAngleDegrees = 270f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // Вниз по левой кромке на высоту радиуса
        path.lineTo(0f, cornerRadiusPx)

        // Закрываем путь
        path.close()
        return path
    }
}
