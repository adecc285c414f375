/*
 * Declares the single callback that injects dependencies into NewDocumentActivity.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.document;

public interface NewDocumentInjector {
  void injectNewDocument(NewDocumentActivity newDocumentActivity);
}
