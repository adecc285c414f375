/*
 * Declares the accessors a proxy for a user record implements: one realmGet$ getter and one
 * realmSet$ setter for each of thirteen fields. Every field is a String except the int status and
 * externalUser, which holds an ExternalUserInfoRm.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.ExternalUserInfoRm;

public interface UserInfoRmRealmProxyInterface {
    String realmGet$email();
    void realmSet$email(String email);
    String realmGet$env();
    void realmSet$env(String env);
    ExternalUserInfoRm realmGet$externalUser();
    void realmSet$externalUser(ExternalUserInfoRm externalUser);
    String realmGet$firmId();
    void realmSet$firmId(String firmId);
    String realmGet$firmName();
    void realmSet$firmName(String firmName);
    String realmGet$firstName();
    void realmSet$firstName(String firstName);
    String realmGet$lastName();
    void realmSet$lastName(String lastName);
    String realmGet$region();
    void realmSet$region(String region);
    String realmGet$staffId();
    void realmSet$staffId(String staffId);
    /**
     * status is the only primitive field, so unlike the String accessors its getter has no null
     * value to return.
     */
    int realmGet$status();
    void realmSet$status(int status);
    String realmGet$sub();
    void realmSet$sub(String sub);
    String realmGet$userId();
    void realmSet$userId(String userId);
    String realmGet$userType();
    void realmSet$userType(String userType);
}
