/*
 * Moves a PhoneNumber through a Parcel as an int key followed by number, numberType and areaCode.
 * Person's wrapper calls the static write and read for each entry of phoneNumberList and passes
 * its own IdentityCollection. writeToParcel and CREATOR start a new collection for a standalone
 * number.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of PhoneNumber: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class PhoneNumber$$Parcelable implements Parcelable, ParcelWrapper<PhoneNumber> {

    /**
     * The wrapped number, possibly null.
     */
    private final PhoneNumber phoneNumber;

    public static final Parcelable.Creator<PhoneNumber$$Parcelable> CREATOR = new Parcelable.Creator<PhoneNumber$$Parcelable>() {
        @Override
        public PhoneNumber$$Parcelable createFromParcel(Parcel parcel) {
            return new PhoneNumber$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PhoneNumber$$Parcelable[] newArray(int size) {
            return new PhoneNumber$$Parcelable[size];
        }
    };

    public PhoneNumber$$Parcelable(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public PhoneNumber getParcel() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(phoneNumber, parcel, flags, new IdentityCollection());
    }

    public static void write(PhoneNumber phoneNumber, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(phoneNumber);
        // A number already in identityMap is written as its key only. If the same object appears
        // twice in a person's phoneNumberList, both entries read back as one object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (phoneNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(phoneNumber));
            parcel.writeString(phoneNumber.number);
            parcel.writeString(phoneNumber.numberType);
            parcel.writeString(phoneNumber.areaCode);
        }
    }

    public static PhoneNumber read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            // -1 comes from the null branch of write, so the number is null.
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Reserving before the fields are read keeps this reader's key count level with the key
        // the writer's put assigned.
        int reserved = identityMap.reserve();
        PhoneNumber phoneNumber = new PhoneNumber();
        identityMap.put(reserved, phoneNumber);
        phoneNumber.number = parcel.readString();
        phoneNumber.numberType = parcel.readString();
        phoneNumber.areaCode = parcel.readString();
        // Binding the written key lets a later key-only entry for this number resolve to this same
        // object.
        identityMap.put(identity, phoneNumber);
        return phoneNumber;
    }
}
