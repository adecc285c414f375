package au.com.dorrafen.docservices.models.diary;

import org.parceler.Parcel;

/**
 * The online meeting of an appointment: the provider and its meeting link. Stored as OnlineMeetingRm.
 */
@Parcel
public class OnlineMeeting implements java.io.Serializable {
    String provider;
    String meetingId;
    String providerMeetingId;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderMeetingId() {
        return providerMeetingId;
    }

    public void setProviderMeetingId(String providerMeetingId) {
        this.providerMeetingId = providerMeetingId;
    }
}
