package app.chat.extensions

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * Painters of type BitmapPainter ignore the given color and get Color.Unspecified.
 */
fun Painter.tintable(color: Long): Long =
    if (this is BitmapPainter) Color.Unspecified.value.toLong() else color

fun Long.tintColorFor(painter: Painter): Long = painter.tintable(this)
