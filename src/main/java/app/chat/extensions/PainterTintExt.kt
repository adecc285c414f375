package app.chat.extensions

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * Painters of type BitmapPainter ignore the given color and get Color.Unspecified.
 */
fun Painter.tintable(color: Color): Color =
    if (this is BitmapPainter) Color.Unspecified else color

fun Color.tintColorWith(painter: Painter): Color = painter.tintable(this)

@JvmName("tintColorOf")
fun tintColorWith(color: Color, painter: Painter): Color = painter.tintable(color)
