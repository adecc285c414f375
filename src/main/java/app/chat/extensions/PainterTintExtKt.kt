package app.chat.extensions

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.a_2

/**
 * Painters of type a_2 ignore the given color and get p1.i0_2.b.f().
 */
fun Painter.tintable(color: Long): Long =
    if (this is a_2) p1.i0_2.b.f() else color

fun Long.tintColorFor(painter: Painter): Long = painter.tintable(this)
