/*
 * Lets an OnlineMeeting travel in an Android Parcel. writeToParcel and the CREATOR start a fresh
 * IdentityCollection and call the static write and read, which an enclosing wrapper can call with
 * its own collection so that one object referenced twice stays one object. A new instance takes
 * four slots: its key, then provider, meetingId and providerMeetingId as strings.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of OnlineMeeting: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class OnlineMeeting$$Parcelable implements Parcelable, ParcelWrapper<OnlineMeeting> {

    private final OnlineMeeting onlineMeeting;

    public static final Parcelable.Creator<OnlineMeeting$$Parcelable> CREATOR = new Parcelable.Creator<OnlineMeeting$$Parcelable>() {
        @Override
        public OnlineMeeting$$Parcelable createFromParcel(Parcel parcel) {
            return new OnlineMeeting$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OnlineMeeting$$Parcelable[] newArray(int size) {
            return new OnlineMeeting$$Parcelable[size];
        }
    };

    public OnlineMeeting$$Parcelable(OnlineMeeting onlineMeeting) {
        this.onlineMeeting = onlineMeeting;
    }

    @Override
    public OnlineMeeting getParcel() {
        return onlineMeeting;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection here starts the key numbering anew for each top-level parcel.
        write(onlineMeeting, parcel, flags, new IdentityCollection());
    }

    public static void write(OnlineMeeting onlineMeeting, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(onlineMeeting);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (onlineMeeting == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(onlineMeeting));
            // The three strings must be read back in this same order; writeString also carries
            // null, so a missing id comes back as null.
            parcel.writeString(onlineMeeting.provider);
            parcel.writeString(onlineMeeting.meetingId);
            parcel.writeString(onlineMeeting.providerMeetingId);
        }
    }

    public static OnlineMeeting read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The new object is entered under a reserved key before its fields are read and under the
        // written key afterwards, so a later key pointing at it yields this same object.
        int reserved = identityMap.reserve();
        OnlineMeeting onlineMeeting = new OnlineMeeting();
        identityMap.put(reserved, onlineMeeting);
        onlineMeeting.provider = parcel.readString();
        onlineMeeting.meetingId = parcel.readString();
        onlineMeeting.providerMeetingId = parcel.readString();
        identityMap.put(identity, onlineMeeting);
        return onlineMeeting;
    }
}
