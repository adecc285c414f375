/*
 * Copies a StaffListData into a Parcel and back: firm id, name and test flag, then a count and
 * each StaffListEntry through StaffListEntry$$Parcelable. The same IdentityCollection is passed
 * down to the entries. An entry object that appears twice in the list is therefore written once
 * and rebuilt as one shared instance. read and write must keep the same order and types.
 */
package au.com.dorrafen.docservices.models.staff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class StaffListData$$Parcelable
    implements Parcelable, ParcelWrapper<StaffListData>
{

    private StaffListData staffListData;

    @SuppressWarnings("all")
    public static final Parcelable.Creator<StaffListData$$Parcelable> CREATOR
        = new Parcelable.Creator<StaffListData$$Parcelable>() {

            @Override
            public StaffListData$$Parcelable createFromParcel(Parcel parcel) {
                // Each unparcel starts a fresh registry, so ids only have meaning within one
                // parcel.
                return new StaffListData$$Parcelable(StaffListData$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public StaffListData$$Parcelable[] newArray(int size) {
                return new StaffListData$$Parcelable[size] ;
            }

    }
    ;

    public StaffListData$$Parcelable(StaffListData staffListData) {
        this.staffListData = staffListData;
    }

    @Override
    public StaffListData getParcel() {
        return staffListData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(staffListData, parcel, flags, new IdentityCollection());
    }

    public static StaffListData read(Parcel parcel, IdentityCollection registry) {
        // A known id means this object was already read from this parcel; if the id is still
        // reserved, the object is still being built.
        int id = parcel.readInt();
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return ((StaffListData) registry.get(id));
        }
        // The slot must be reserved before the entries are read. write registers this object
        // before its entries, so the reader has to claim this id first for the entry ids to line
        // up.
        int reserved = registry.reserve();
        StaffListData staffListData;
        staffListData = new StaffListData();
        registry.put(reserved, staffListData);
        staffListData.firmId = parcel.readString();
        staffListData.name = parcel.readString();
        // Only 1 reads as true, matching the 1 or 0 that write sends.
        staffListData.isTestFirm = (parcel.readInt() == 1);
        int count = parcel.readInt();
        // a negative count marks a null list
        if (count < 0) {
            staffListData.staffList = null;
        } else {
            // The count is exact, so the list is sized up front; a count of 0 gives an empty list.
            ArrayList<StaffListEntry> list = new ArrayList<StaffListEntry>(count);
            for (int index = 0; index < count; index++) {
                // Entries share this registry, so an entry repeated in the list comes back as the
                // same object.
                list.add(StaffListEntry$$Parcelable.read(parcel, registry));
            }
            staffListData.staffList = list;
        }
        registry.put(id, staffListData);
        return staffListData;
    }

    public static void write(StaffListData staffListData, Parcel parcel, int flags, IdentityCollection registry) {
        int id = registry.getKey(staffListData);
        if (id == (-1)) {
            id = registry.put(staffListData);
            parcel.writeInt(id);
            parcel.writeString(staffListData.firmId);
            parcel.writeString(staffListData.name);
            parcel.writeInt(staffListData.isTestFirm ? 1 : 0);
            if (staffListData.staffList == null) {
                // An empty list writes 0 and reads back as an empty list, so it stays distinct
                // from null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(staffListData.staffList.size());
                for (StaffListEntry s : staffListData.staffList) {
                    StaffListEntry$$Parcelable.write(s, parcel, flags, registry);
                }
            }
        } else {
            // This object was already written in this registry, so only its id is sent.
            parcel.writeInt(id);
        }
    }

}
