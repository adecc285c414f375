package io.realm;

import au.com.dorrafen.services.models.realm.MatterTask;

public interface k6_2 {
    String realmGet$taskId();
    void realmSet$taskId(String value);
    String realmGet$subject();
    void realmSet$subject(String value);
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$owner();
    void realmSet$owner(String value);
    String realmGet$detail();
    void realmSet$detail(String value);
    String realmGet$startDate();
    void realmSet$startDate(String value);
    String realmGet$completedDate();
    void realmSet$completedDate(String value);
    String realmGet$dueDate();
    void realmSet$dueDate(String value);
    String realmGet$createDate();
    void realmSet$createDate(String value);
    String realmGet$lastModified();
    void realmSet$lastModified(String value);
    long realmGet$rowVersion();
    void realmSet$rowVersion(long value);
}
