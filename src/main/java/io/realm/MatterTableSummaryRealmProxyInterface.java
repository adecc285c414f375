/*
 * Declares seven realmGet$ getters (tableId, title, desc, order, tag, fields, contentApp) and no
 * setters, so implementers expose these values read-only.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;

public interface MatterTableSummaryRealmProxyInterface {
    long realmGet$tableId();
    String realmGet$title();
    String realmGet$desc();
    long realmGet$order();
    int realmGet$tag();
    RealmList<MatterTableField> realmGet$fields();
    boolean realmGet$contentApp();
}
