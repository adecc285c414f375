/*
 * Holds an online meeting reference as a Realm object with three strings: a provider, a meeting id
 * and the provider's own meeting id. Getters and setters delegate to realmGet$/realmSet$ methods
 * that read or write the fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for an online meeting.
 */
public class OnlineMeetingRm extends RealmObject implements io.realm.OnlineMeetingRmRealmProxyInterface {

    String provider;
    /**
     * meetingId and providerMeetingId are separate values; setting one leaves the other untouched,
     * and neither is checked for null or format.
     */
    String meetingId;
    String providerMeetingId;

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public String getMeetingId() {
        return realmGet$meetingId();
    }

    public void setMeetingId(String meetingId) {
        realmSet$meetingId(meetingId);
    }

    public String getProviderMeetingId() {
        return realmGet$providerMeetingId();
    }

    public void setProviderMeetingId(String providerMeetingId) {
        realmSet$providerMeetingId(providerMeetingId);
    }

    public String realmGet$provider() {
        return provider;
    }

    public void realmSet$provider(String value) {
        this.provider = value;
    }

    public String realmGet$meetingId() {
        return meetingId;
    }

    public void realmSet$meetingId(String value) {
        this.meetingId = value;
    }

    public String realmGet$providerMeetingId() {
        return providerMeetingId;
    }

    public void realmSet$providerMeetingId(String value) {
        this.providerMeetingId = value;
    }
}
