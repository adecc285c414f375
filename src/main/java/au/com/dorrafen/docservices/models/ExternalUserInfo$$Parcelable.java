/*
 * Parcel form of ExternalUserInfo: a key int, then email, userName and isLinked as 1 or 0.
 * UserInfo$$Parcelable calls write and read with its own IdentityCollection, so the external user
 * shares key numbering with the enclosing UserInfo. On its own, writeToParcel and createFromParcel
 * each start a fresh collection.
 */
package au.com.dorrafen.docservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of ExternalUserInfo: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class ExternalUserInfo$$Parcelable implements Parcelable, ParcelWrapper<ExternalUserInfo> {

    private final ExternalUserInfo externalUserInfo;

    public static final Parcelable.Creator<ExternalUserInfo$$Parcelable> CREATOR = new Parcelable.Creator<ExternalUserInfo$$Parcelable>() {
        @Override
        public ExternalUserInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new ExternalUserInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ExternalUserInfo$$Parcelable[] newArray(int size) {
            return new ExternalUserInfo$$Parcelable[size];
        }
    };

    public ExternalUserInfo$$Parcelable(ExternalUserInfo externalUserInfo) {
        this.externalUserInfo = externalUserInfo;
    }

    @Override
    public ExternalUserInfo getParcel() {
        return externalUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(externalUserInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(ExternalUserInfo externalUserInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(externalUserInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (externalUserInfo == null) {
            parcel.writeInt(-1);
        } else {
            // put registers the instance and returns the key written, which later writes of the
            // same instance reuse.
            parcel.writeInt(identityMap.put(externalUserInfo));
            parcel.writeString(externalUserInfo.email);
            parcel.writeString(externalUserInfo.userName);
            parcel.writeInt(externalUserInfo.isLinked ? 1 : 0);
        }
    }

    public static ExternalUserInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        // A key seen before in this parcel returns the same object, so references that were shared
        // stay shared after unparceling.
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The object is stored under a reserved key before its fields are read.
        int reserved = identityMap.reserve();
        ExternalUserInfo externalUserInfo = new ExternalUserInfo();
        identityMap.put(reserved, externalUserInfo);
        externalUserInfo.email = parcel.readString();
        externalUserInfo.userName = parcel.readString();
        // Any value other than 1 reads as false; write only ever produces 1 or 0.
        externalUserInfo.isLinked = parcel.readInt() == 1;
        // Also stored under the stream's key, so a later key-only entry finds it.
        identityMap.put(identity, externalUserInfo);
        return externalUserInfo;
    }
}
