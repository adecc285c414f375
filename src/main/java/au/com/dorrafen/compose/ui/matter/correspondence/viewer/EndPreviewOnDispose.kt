package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.runtime.DisposableEffectResult

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel

/**
 * Ends the document preview when the effect is disposed.
 */
class EndPreviewOnDispose(private val model: DocumentViewModel) : DisposableEffectResult {
  override fun dispose() {
    // Runs when the effect leaves composition or its keys change, ending the preview.
    model.endPreview()
  }
}
