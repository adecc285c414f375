/*
 * Declares the single callback that injects dependencies into DocumentViewerActivity.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer;

public interface DocumentViewerInjector {
  void injectDocumentViewer(DocumentViewerActivity documentViewerActivity);
}
