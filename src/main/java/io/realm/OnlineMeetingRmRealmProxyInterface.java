/*
 * Declares getters for three String fields: provider, provider meeting ID and meeting ID.
 */
package io.realm;

public interface OnlineMeetingRmRealmProxyInterface {
    String realmGet$provider();
    String realmGet$providerMeetingId();
    String realmGet$meetingId();
}
