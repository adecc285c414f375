/*
 * Declares getters for a folder's GUID, name, open flag, document GUID strings and nested
 * MatterDocumentFolder sub-folders.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentFolder;
import au.com.dorrafen.services.models.realm.RealmString;

public interface MatterDocumentFolderFields {
  RealmList<RealmString> realmGet$documentGuidList();

  String realmGet$folderGuid();

  String realmGet$name();

  boolean realmGet$open();

  RealmList<MatterDocumentFolder> realmGet$subFolders();
}
