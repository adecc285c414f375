package io.realm;

import au.com.dorrafen.docservices.models.realm.DataVersion;

public interface u2_2 {
    int realmGet$dataType();
    void realmSet$dataType(int value);
    long realmGet$lastRowVersion();
    void realmSet$lastRowVersion(long value);
}
