/*
 * Parcel form of UserInfo: a key int, then eleven strings, the external user and the status int,
 * in declaration order. The external user is written through ExternalUserInfo$$Parcelable using
 * the same IdentityCollection. read consumes the values in exactly the order write produced them,
 * since Parcel data carries no field names. Inserting, removing or reordering a field in one
 * method without the other shifts every later value.
 */
package au.com.dorrafen.docservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of UserInfo: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class UserInfo$$Parcelable implements Parcelable, ParcelWrapper<UserInfo> {

    private final UserInfo userInfo;

    public static final Parcelable.Creator<UserInfo$$Parcelable> CREATOR = new Parcelable.Creator<UserInfo$$Parcelable>() {
        @Override
        public UserInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new UserInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserInfo$$Parcelable[] newArray(int size) {
            return new UserInfo$$Parcelable[size];
        }
    };

    public UserInfo$$Parcelable(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public UserInfo getParcel() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(UserInfo userInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(userInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (userInfo == null) {
            parcel.writeInt(-1);
        } else {
            // The key comes first so that read can tell a new instance from a repeat before
            // reading any field.
            parcel.writeInt(identityMap.put(userInfo));
            parcel.writeString(userInfo.sub);
            parcel.writeString(userInfo.env);
            parcel.writeString(userInfo.userId);
            parcel.writeString(userInfo.firmId);
            parcel.writeString(userInfo.staffId);
            parcel.writeString(userInfo.region);
            parcel.writeString(userInfo.email);
            parcel.writeString(userInfo.firstName);
            parcel.writeString(userInfo.lastName);
            // Shares identityMap, so the external user's key is drawn from the same numbering as
            // this user's key.
            ExternalUserInfo$$Parcelable.write(userInfo.externalUser, parcel, flags, identityMap);
            parcel.writeString(userInfo.userType);
            parcel.writeString(userInfo.firmName);
            parcel.writeInt(userInfo.status);
        }
    }

    public static UserInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        int reserved = identityMap.reserve();
        // Registered under a reserved key before reading, then under the stream key at the end.
        UserInfo userInfo = new UserInfo();
        identityMap.put(reserved, userInfo);
        userInfo.sub = parcel.readString();
        userInfo.env = parcel.readString();
        userInfo.userId = parcel.readString();
        userInfo.firmId = parcel.readString();
        userInfo.staffId = parcel.readString();
        userInfo.region = parcel.readString();
        userInfo.email = parcel.readString();
        userInfo.firstName = parcel.readString();
        userInfo.lastName = parcel.readString();
        // Must sit between lastName and userType, where write put it; it consumes a key int and,
        // for a new instance, that instance's three values.
        userInfo.externalUser = ExternalUserInfo$$Parcelable.read(parcel, identityMap);
        userInfo.userType = parcel.readString();
        userInfo.firmName = parcel.readString();
        // status is read as a raw int with no mapping; 0 is also the field's default.
        userInfo.status = parcel.readInt();
        identityMap.put(identity, userInfo);
        return userInfo;
    }
}
