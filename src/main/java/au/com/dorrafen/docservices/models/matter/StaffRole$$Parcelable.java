/*
 * Lets a StaffRole travel inside an Android Parcel. CREATOR.createFromParcel and writeToParcel
 * each start a fresh IdentityCollection and hand it to the static read and write. Other wrappers
 * can call those static methods directly with their own shared collection. In the parcel, a key
 * int comes first, then id as a string, then role as an int. read must take them in exactly that
 * order, or every later value in the parcel is misread.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of StaffRole: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class StaffRole$$Parcelable implements Parcelable, ParcelWrapper<StaffRole> {

    private final StaffRole staffRole;

    public static final Parcelable.Creator<StaffRole$$Parcelable> CREATOR = new Parcelable.Creator<StaffRole$$Parcelable>() {
        @Override
        public StaffRole$$Parcelable createFromParcel(Parcel parcel) {
            return new StaffRole$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StaffRole$$Parcelable[] newArray(int size) {
            return new StaffRole$$Parcelable[size];
        }
    };

    public StaffRole$$Parcelable(StaffRole staffRole) {
        this.staffRole = staffRole;
    }

    @Override
    public StaffRole getParcel() {
        return staffRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(staffRole, parcel, flags, new IdentityCollection());
    }

    public static void write(StaffRole staffRole, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(staffRole);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (staffRole == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(staffRole));
            parcel.writeString(staffRole.id);
            // For StaffRole("s1", 2), the parcel gets the new key, then the string s1, then the
            // int 2, in that order.
            parcel.writeInt(staffRole.role);
        }
    }

    public static StaffRole read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The empty instance is registered before its fields are read, and again under the key
        // read from the parcel once filled, so a later entry carrying that key returns this same
        // object.
        int reserved = identityMap.reserve();
        StaffRole staffRole = new StaffRole();
        identityMap.put(reserved, staffRole);
        staffRole.id = parcel.readString();
        staffRole.role = parcel.readInt();
        identityMap.put(identity, staffRole);
        return staffRole;
    }
}
