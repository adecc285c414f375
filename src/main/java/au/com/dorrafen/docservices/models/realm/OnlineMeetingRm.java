package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for an online meeting.
 */
public class OnlineMeetingRm extends RealmObject {

    String provider;
    /**
     * meetingId and providerMeetingId are separate columns. Neither setter fills in the other, so
     * each must be set on its own.
     */
    String meetingId;
    String providerMeetingId;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getProviderMeetingId() {
        return providerMeetingId;
    }

    public void setProviderMeetingId(String providerMeetingId) {
        this.providerMeetingId = providerMeetingId;
    }
}
