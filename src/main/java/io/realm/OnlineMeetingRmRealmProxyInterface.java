package io.realm;

import au.com.dorrafen.docservices.models.realm.OnlineMeetingRm;

public interface OnlineMeetingRmRealmProxyInterface {
    String realmGet$provider();
    void realmSet$provider(String value);
    String realmGet$providerMeetingId();
    void realmSet$providerMeetingId(String value);
    String realmGet$meetingId();
    void realmSet$meetingId(String value);
}
