/*
 * Declares only getters for a task record: ten String values, from taskId to lastModified, plus a
 * long rowVersion.
 */
package io.realm;

public interface MatterTaskRealmProxyInterface {
    String realmGet$taskId();
    String realmGet$subject();
    String realmGet$status();
    String realmGet$owner();
    String realmGet$detail();
    String realmGet$startDate();
    String realmGet$completedDate();
    String realmGet$dueDate();
    String realmGet$createDate();
    String realmGet$lastModified();
    long realmGet$rowVersion();
}
