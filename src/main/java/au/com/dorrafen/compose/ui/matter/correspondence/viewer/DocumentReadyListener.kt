/*
 * Callback interface that receives a ready document file, its optional title and its page count.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import java.io.File

internal interface DocumentReadyListener {

    fun onDocumentReady(title: String?, document: File, pageCount: Int)
}
