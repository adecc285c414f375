/*
 * Text span that applies a Compose DrawStyle to the Android paint for its characters. Fill
 * switches the paint to filled glyphs. A Stroke switches it to outlines and copies width, miter
 * limit, join, cap and path effect, with helper functions mapping Compose's enums to Paint's. Any
 * other DrawStyle leaves the paint as it was.
 */
package ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(private val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
  /**
   * Caps not matched here fall back to BUTT, the Android Paint default.
   */
  private fun toStrokeCap(cap: StrokeCap): Paint.Cap {
    return when (cap) {
      StrokeCap.Butt -> Paint.Cap.BUTT
      StrokeCap.Round -> Paint.Cap.ROUND
      StrokeCap.Square -> Paint.Cap.SQUARE
      else -> Paint.Cap.BUTT
    }
  }

  /**
   * Joins not matched here fall back to MITER, the Android Paint default.
   */
  private fun toStrokeJoin(join: StrokeJoin): Paint.Join {
    return when (join) {
      StrokeJoin.Bevel -> Paint.Join.BEVEL
      StrokeJoin.Miter -> Paint.Join.MITER
      StrokeJoin.Round -> Paint.Join.ROUND
      else -> Paint.Join.MITER
    }
  }

  override fun updateDrawState(textPaint: TextPaint?) {
    if (textPaint == null)
      return

    when {
      drawStyle == Fill -> textPaint.style = Paint.Style.FILL
      drawStyle is Stroke -> {
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = drawStyle.width
        textPaint.strokeMiter = drawStyle.miter
        textPaint.strokeJoin = toStrokeJoin(drawStyle.join)
        textPaint.strokeCap = toStrokeCap(drawStyle.cap)
        // A null path effect clears any effect already set on the paint.
        textPaint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
      }
    }
  }
}
