package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;

public interface i6_2 {
    long realmGet$tableId();
    String realmGet$title();
    String realmGet$desc();
    long realmGet$order();
    int realmGet$tag();
    RealmList<MatterTableField> realmGet$fields();
    boolean realmGet$contentApp();
}
