package io.realm;

import au.com.dorrafen.docservices.models.realm.RoleRm;

public interface u4_2 {
    int realmGet$id();
    void realmSet$id(int value);
}
