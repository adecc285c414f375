/*
 * Lets a People entry travel in an Android Parcel. writeToParcel and the CREATOR start a fresh
 * IdentityCollection and call the static write and read, which an enclosing wrapper can call with
 * a shared collection. A new instance takes five slots: its key, staffId, address and name as
 * strings, then selected as an int.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of People: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class People$$Parcelable implements Parcelable, ParcelWrapper<People> {

    private final People people;

    public static final Parcelable.Creator<People$$Parcelable> CREATOR = new Parcelable.Creator<People$$Parcelable>() {
        @Override
        public People$$Parcelable createFromParcel(Parcel parcel) {
            return new People$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public People$$Parcelable[] newArray(int size) {
            return new People$$Parcelable[size];
        }
    };

    public People$$Parcelable(People people) {
        this.people = people;
    }

    @Override
    public People getParcel() {
        return people;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection starts key numbering anew for this top-level parcel.
        write(people, parcel, flags, new IdentityCollection());
    }

    public static void write(People people, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(people);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (people == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(people));
            parcel.writeString(people.staffId);
            parcel.writeString(people.address);
            parcel.writeString(people.name);
            // The flag goes out as an int: true as 1, false as 0.
            parcel.writeInt(people.selected ? 1 : 0);
        }
    }

    public static People read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Registered under a reserved key before its fields are read, and under the written key
        // once complete.
        int reserved = identityMap.reserve();
        People people = new People();
        identityMap.put(reserved, people);
        people.staffId = parcel.readString();
        people.address = parcel.readString();
        people.name = parcel.readString();
        // Only 1 reads as true: a written true gives 1 and comes back true, while 0 or any other
        // int gives false.
        people.selected = parcel.readInt() == 1;
        identityMap.put(identity, people);
        return people;
    }
}
