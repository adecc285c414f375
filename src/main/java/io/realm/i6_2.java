package io.realm;

import au.com.dorrafen.services.models.realm.MatterTableField;
import au.com.dorrafen.services.models.realm.MatterTableSummary;

public interface i6_2 {
    long realmGet$tableId();
    void realmSet$tableId(long value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$desc();
    void realmSet$desc(String value);
    long realmGet$order();
    void realmSet$order(long value);
    int realmGet$tag();
    void realmSet$tag(int value);
    RealmList<MatterTableField> realmGet$fields();
    void realmSet$fields(RealmList<MatterTableField> value);
    boolean realmGet$contentApp();
    void realmSet$contentApp(boolean value);
}
