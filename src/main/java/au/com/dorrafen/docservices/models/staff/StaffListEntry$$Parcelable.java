/*
 * Copies a StaffListEntry into a Parcel and back as an identity id followed by eight strings. It
 * uses the registry passed in by StaffListData$$Parcelable, or a fresh one when an entry is
 * parcelled alone. write and read visit the fields in the same order, so changing one without the
 * other shifts every value after the change.
 */
package au.com.dorrafen.docservices.models.staff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StaffListEntry$$Parcelable
    implements Parcelable, ParcelWrapper<StaffListEntry>
{

    private StaffListEntry staffListEntry;

    @SuppressWarnings("all")
    public static final Parcelable.Creator<StaffListEntry$$Parcelable> CREATOR
        = new Parcelable.Creator<StaffListEntry$$Parcelable>() {

            @Override
            public StaffListEntry$$Parcelable createFromParcel(Parcel parcel) {
                // An entry unparcelled on its own gets its own empty registry.
                return new StaffListEntry$$Parcelable(StaffListEntry$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public StaffListEntry$$Parcelable[] newArray(int size) {
                return new StaffListEntry$$Parcelable[size] ;
            }

    }
    ;

    public StaffListEntry$$Parcelable(StaffListEntry staffListEntry) {
        this.staffListEntry = staffListEntry;
    }

    @Override
    public StaffListEntry getParcel() {
        return staffListEntry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(staffListEntry, parcel, flags, new IdentityCollection());
    }

    public static StaffListEntry read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        // A known id returns the instance already built; a reserved id means the object is still
        // under construction, so reading fails.
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return ((StaffListEntry) registry.get(id));
        }
        // Reserving mirrors the put in write, which keeps ids in step with the writer when entries
        // sit inside a list.
        int reserved = registry.reserve();
        StaffListEntry staffListEntry;
        staffListEntry = new StaffListEntry();
        registry.put(reserved, staffListEntry);
        // The read order must match write exactly; it is neither alphabetical nor declaration
        // order.
        staffListEntry.firstName = parcel.readString();
        staffListEntry.lastName = parcel.readString();
        staffListEntry.phone = parcel.readString();
        staffListEntry.initials = parcel.readString();
        staffListEntry.mobile = parcel.readString();
        staffListEntry.middleName = parcel.readString();
        staffListEntry.email = parcel.readString();
        staffListEntry.staffId = parcel.readString();
        // Registering under the parcel's id lets a later back-reference return this same instance.
        registry.put(id, staffListEntry);
        return staffListEntry;
    }

    public static void write(StaffListEntry staffListEntry, Parcel parcel, int flags, IdentityCollection registry) {
        // -1 means this entry has not yet been written through this registry.
        int id = registry.getKey(staffListEntry);
        if (id == (-1)) {
            id = registry.put(staffListEntry);
            parcel.writeInt(id);
            parcel.writeString(staffListEntry.firstName);
            parcel.writeString(staffListEntry.lastName);
            parcel.writeString(staffListEntry.phone);
            parcel.writeString(staffListEntry.initials);
            parcel.writeString(staffListEntry.mobile);
            parcel.writeString(staffListEntry.middleName);
            parcel.writeString(staffListEntry.email);
            parcel.writeString(staffListEntry.staffId);
        } else {
            // An entry written before is sent as its id alone, and read returns the first instance
            // for it.
            parcel.writeInt(id);
        }
    }
}
