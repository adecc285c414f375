/*
 * Documents screen contract through which callers drive folder browsing, previews, details, menus,
 * search results, deletion and folder permission views for matter documents.
 */
package app.ui.contract;

import android.os.Bundle;

import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.leapdoc.model.ItemType;
import au.com.dorrafen.services.models.DefaultSearchable;

import bottomsheet.menu.BottomSheetActionsMenu;

import java.util.List;

import mvp.BaseView;

public interface DocumentsView extends BaseView {
  void showFolder(DocumentFolder folder);

  void setEditable(Boolean isEditable);

  void openFolder(DocumentFolder folder);

  void showDocumentPreview(BaseDocument document);

  void showDocumentDetails(MatterDocument document);

  void showDocumentInfo(BaseDocument document);

  /**
   * The menu id and the action items are passed together, so the view builds the sheet from
   * whatever actions the caller supplies.
   */
  void showDocumentMenu(int menu, MatterDocument document, final BottomSheetActionsMenu.MenuItem[] listActions);

  /**
   * Results arrive as a two-dimensional array of menu items rather than as a flat list.
   */
  void showSearchResults(final BottomSheetActionsMenu.MenuItem[][] result);

  void onFolderSelected(int id, DocumentFolder sourceFolder);

  void openDocument(MatterDocument document);

  void showItems(List<DefaultSearchable> list);

  void updateDocument(MatterDocument document);

  /**
   * Redeclared from BaseView so that it is listed with this contract's other callbacks.
   */
  @Override
  void handleResult(String tag, Bundle extras);

  void confirmDelete(MatterDocument document);

  void showFolderPermissions(DocumentFolder folder, ItemType itemType);

  void updateFolder(DocumentFolder folder, Object data);
}
