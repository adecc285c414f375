/*
 * Turns a Trustee into parcel data and back so it can travel in an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel each start with a new IdentityCollection and pass it to the static
 * write and read. Those static methods take the collection as a parameter, so a caller writing
 * several objects can share one. The Trustee held here is fixed at construction and handed back by
 * getParcel.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Trustee: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class Trustee$$Parcelable implements Parcelable, ParcelWrapper<Trustee> {

    private final Trustee trustee;

    public static final Parcelable.Creator<Trustee$$Parcelable> CREATOR = new Parcelable.Creator<Trustee$$Parcelable>() {
        @Override
        public Trustee$$Parcelable createFromParcel(Parcel parcel) {
            return new Trustee$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Trustee$$Parcelable[] newArray(int size) {
            return new Trustee$$Parcelable[size];
        }
    };

    public Trustee$$Parcelable(Trustee trustee) {
        this.trustee = trustee;
    }

    @Override
    public Trustee getParcel() {
        return trustee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trustee, parcel, flags, new IdentityCollection());
    }

    public static void write(Trustee trustee, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet in the collection; any other value means this
        // Trustee was written earlier with the same collection.
        int identity = identityMap.getKey(trustee);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (trustee == null) {
            parcel.writeInt(-1);
        } else {
            // The key from put comes first so read can match repeats; the flag follows as 1 or 0,
            // then trusteeName, then company.
            parcel.writeInt(identityMap.put(trustee));
            parcel.writeInt(trustee.trusteeIsACompany ? 1 : 0);
            parcel.writeString(trustee.trusteeName);
            parcel.writeString(trustee.company);
        }
    }

    public static Trustee read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        int reserved = identityMap.reserve();
        Trustee trustee = new Trustee();
        identityMap.put(reserved, trustee);
        // Only 1 gives true, matching the 1 or 0 written for the flag.
        trustee.trusteeIsACompany = parcel.readInt() == 1;
        trustee.trusteeName = parcel.readString();
        trustee.company = parcel.readString();
        // Example: a Trustee written twice with one collection gives key k with its fields, then k
        // alone; reading finds k here the second time and returns this same object.
        identityMap.put(identity, trustee);
        return trustee;
    }
}
