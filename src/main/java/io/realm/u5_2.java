package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentFolder;
import au.com.dorrafen.services.models.realm.MatterDocumentFolderList;

public interface u5_2 {
    RealmList<MatterDocumentFolder> realmGet$folderList();
    void realmSet$folderList(RealmList<MatterDocumentFolder> value);
    String realmGet$matterId();
    void realmSet$matterId(String value);
}
