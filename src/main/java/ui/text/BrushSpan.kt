/*
 * Text span that paints characters with a Compose shader brush at a fixed alpha. The owner sets
 * size once the text bounds are known. Size lives in snapshot state, so the derived shader is
 * rebuilt only when size changes, and each draw reads the cached result.
 */
package ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import platform.applyAlpha

class BrushSpan(val shaderBrush: ShaderBrush, private val alpha: Float) : CharacterStyle(), UpdateAppearance {
  /**
   * Starts as Unspecified, so the span draws with a null shader until a size is assigned.
   */
  private val sizeState: MutableState<Size> = mutableStateOf(Size.Unspecified)
  var size: Size
    get() = sizeState.value
    set(value) {
      sizeState.value = value
    }

  // No shader can be built until a real, non-empty size is known
  private val shaderState: State<Shader?> = derivedStateOf {
    if (size == Size.Unspecified || size.isEmpty())
      null
    else
      shaderBrush.createShader(size)
  }

  override fun updateDrawState(textPaint: TextPaint) {
    // Alpha is applied on every draw, even when no shader exists yet.
    textPaint.applyAlpha(alpha)
    textPaint.shader = shaderState.value
  }
}
