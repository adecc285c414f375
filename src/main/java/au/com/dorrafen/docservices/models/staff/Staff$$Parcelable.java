/*
 * Copies a Staff into an Android Parcel and back, one field at a time. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and pass it to the static write and read methods. Those
 * two methods must visit the same fields in the same order with the same types. Each Staff goes
 * onto the wire as an identity id, followed by its twenty-seven field values only the first time
 * that instance is written. Because of the registry, a Staff met twice in one write is sent once
 * and rebuilt as one shared instance.
 */
package au.com.dorrafen.docservices.models.staff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Staff$$Parcelable
    implements Parcelable, ParcelWrapper<Staff>
{

    /**
     * The wrapped model, returned unchanged by getParcel; after createFromParcel it is the
     * instance that read rebuilt.
     */
    private Staff staff;

    @SuppressWarnings("all")
    public static final Parcelable.Creator<Staff$$Parcelable> CREATOR
        = new Parcelable.Creator<Staff$$Parcelable>()
    {

        @Override
        public Staff$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty registry, so shared identity never spans two
            // separate parcels.
            return new Staff$$Parcelable(Staff$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Staff$$Parcelable[] newArray(int size) {
            return new Staff$$Parcelable[size] ;
        }
    }
    ;

    public Staff$$Parcelable(Staff staff) {
        this.staff = staff;
    }

    @Override
    public Staff getParcel() {
        return staff;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(staff, parcel, flags, new IdentityCollection());
    }

    public static Staff read(Parcel parcel, IdentityCollection registry) {
        // The first int is the id the writer assigned; if the registry already holds it, this
        // Staff was read earlier from the same parcel.
        int id = parcel.readInt();
        if (registry.containsKey(id)) {
            // A reserved id belongs to an object still being built, so returning it would hand out
            // a half-filled instance; reading stops with an exception instead.
            if (registry.isReserved(id)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return ((Staff) registry.get(id));
        }
        // Reserving a slot before any field is read mirrors write, which registers the object with
        // put before writing its fields, so the ids stay in step with the writer.
        int reserved = registry.reserve();
        Staff staff;
        staff = new Staff();
        registry.put(reserved, staff);
        // Fields come back in exactly the order write sends them, which is neither alphabetical
        // nor declaration order. A field added to only one of the two methods makes every later
        // value be read from the wrong slot.
        staff.lastName = parcel.readString();
        staff.title = parcel.readString();
        staff.branch = parcel.readString();
        staff.qualifications = parcel.readString();
        staff.legalFullName = parcel.readString();
        staff.firmReference = parcel.readString();
        staff.fax = parcel.readString();
        staff.deleteCode = parcel.readInt();
        // Only 1 reads as true; write sends 1 or 0.
        staff.autoTime = (parcel.readInt() == 1);
        staff.email = parcel.readString();
        staff.rate4 = parcel.readDouble();
        staff.rate5 = parcel.readDouble();
        staff.rate6 = parcel.readDouble();
        staff.rate1 = parcel.readDouble();
        staff.initials = parcel.readString();
        staff.rate2 = parcel.readDouble();
        staff.rate3 = parcel.readDouble();
        staff.mobile = parcel.readString();
        staff.fullName = parcel.readString();
        staff.userId = parcel.readString();
        staff.firstName = parcel.readString();
        staff.certificates = parcel.readString();
        staff.phone = parcel.readString();
        staff.middleName = parcel.readString();
        staff.staffId = parcel.readString();
        staff.immigLicence = parcel.readString();
        staff.status = parcel.readInt();
        // Registering under the parcel's id makes a later back-reference to that id return this
        // same instance.
        registry.put(id, staff);
        return staff;
    }

    public static void write(Staff staff, Parcel parcel, int flags, IdentityCollection registry) {
        // -1 means this object has not yet been written through this registry; any other value is
        // the id given to it earlier.
        int id = registry.getKey(staff);
        if (id == (-1)) {
            // put assigns the next id, and that id is written first so read can register the
            // object under it.
            id = registry.put(staff);
            parcel.writeInt(id);
            parcel.writeString(staff.lastName);
            parcel.writeString(staff.title);
            parcel.writeString(staff.branch);
            parcel.writeString(staff.qualifications);
            parcel.writeString(staff.legalFullName);
            parcel.writeString(staff.firmReference);
            parcel.writeString(staff.fax);
            parcel.writeInt(staff.deleteCode);
            parcel.writeInt(staff.autoTime ? 1 : 0);
            parcel.writeString(staff.email);
            parcel.writeDouble(staff.rate4);
            parcel.writeDouble(staff.rate5);
            parcel.writeDouble(staff.rate6);
            parcel.writeDouble(staff.rate1);
            parcel.writeString(staff.initials);
            parcel.writeDouble(staff.rate2);
            parcel.writeDouble(staff.rate3);
            parcel.writeString(staff.mobile);
            parcel.writeString(staff.fullName);
            parcel.writeString(staff.userId);
            parcel.writeString(staff.firstName);
            parcel.writeString(staff.certificates);
            parcel.writeString(staff.phone);
            parcel.writeString(staff.middleName);
            parcel.writeString(staff.staffId);
            parcel.writeString(staff.immigLicence);
            parcel.writeInt(staff.status);
        } else {
            // A Staff already written is sent as its id alone: writing the same Staff twice gives
            // the full fields and then just the id, and read returns the first instance for both.
            parcel.writeInt(id);
        }
    }
}
