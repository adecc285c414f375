/*
 * Carries an email account's display name, icon resource id and provider through a Parcel. The
 * Parcel constructor and writeToParcel handle the fields in the order name, icon id, provider, and
 * the provider goes through Java serialization.
 */
package au.com.dorrafen.leapmobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.email.attach.EmailProvider;

/**
 * Email account description made of a display name, protocol and icon, which can be passed in a
 * Parcel.
 */
public class EmailAccountType implements Parcelable {
    private String name;
    private int iconResId;
    private EmailProvider protocol;

    public EmailAccountType(String name, EmailProvider protocol, int iconResId) {
        this.name = name;
        this.protocol = protocol;
        this.iconResId = iconResId;
    }

    /**
     * The read order must match writeToParcel exactly: name, then icon, then protocol.
     */
    protected EmailAccountType(Parcel in) {
        name = in.readString();
        iconResId = in.readInt();
        // readSerializable returns whatever was written, including null, so a null protocol
        // round-trips as null.
        protocol = (EmailProvider) in.readSerializable();
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<EmailAccountType> CREATOR = new Creator<EmailAccountType>() {
        @Override
        public EmailAccountType createFromParcel(Parcel in) {
            return new EmailAccountType(in);
        }

        @Override
        public EmailAccountType[] newArray(int size) {
            return new EmailAccountType[size];
        }
    };

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    public EmailProvider getProtocol() {
        return protocol;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(iconResId);
        dest.writeSerializable(protocol);
    }
}
