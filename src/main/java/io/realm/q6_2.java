package io.realm;

import au.com.dorrafen.services.models.realm.RealmDouble;

public interface q6_2 {
    double realmGet$value();
    void realmSet$value(double value);
}
