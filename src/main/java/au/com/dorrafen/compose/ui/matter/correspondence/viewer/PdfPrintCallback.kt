/*
 * Handles a named file by opening it in the document viewer at the current page. It does so only
 * when the view model reports the PDF as printable, an activity is present and the preview type is
 * PDF; otherwise the call does nothing.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.PreviewType

import java.io.File

private class PdfPrintCallback(
  private val model: DocumentViewModel,
  private val activity: AppCompatActivity?,
  private val previewType: PreviewType,
  private val page: MutableState<Int>,
) : (String, File) -> Unit {

  override fun invoke(name: String, file: File) {
    printPdf(name, file)
  }

  private fun printPdf(name: String, file: File) {
    if (model.isPDFPrintable()) {
      // With no activity the call returns quietly and opens nothing.
      activity ?: return

      if (previewType == PreviewType.PDF) {
        // The page is read when the callback runs, so if the state holds 4 at that moment the
        // viewer opens at page 4.
        DocumentViewerLauncher.showDocument(
          activity,
          name,
          page.value,
          file
        )
      }
    }
  }
}
