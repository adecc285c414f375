/*
 * Lets an Archive, which has no fields, travel in an Android Parcel. Its whole stream is one int,
 * the key, or -1 for null. The static write and read can take a collection shared with an
 * enclosing wrapper, so one archive referenced twice in that parcel comes back as one object.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Archive: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class Archive$$Parcelable implements Parcelable, ParcelWrapper<Archive> {

    private final Archive archive;

    public static final Parcelable.Creator<Archive$$Parcelable> CREATOR = new Parcelable.Creator<Archive$$Parcelable>() {
        @Override
        public Archive$$Parcelable createFromParcel(Parcel parcel) {
            return new Archive$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Archive$$Parcelable[] newArray(int size) {
            return new Archive$$Parcelable[size];
        }
    };

    public Archive$$Parcelable(Archive archive) {
        this.archive = archive;
    }

    @Override
    public Archive getParcel() {
        return archive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection starts key numbering anew for this top-level parcel.
        write(archive, parcel, flags, new IdentityCollection());
    }

    public static void write(Archive archive, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(archive);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (archive == null) {
            parcel.writeInt(-1);
        } else {
            // Nothing follows the key, so read consumes exactly one int for an archive.
            parcel.writeInt(identityMap.put(archive));
        }
    }

    public static Archive read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Even with no fields, the object is entered under the reserved and then the written key,
        // as in the other wrappers, so a second reference by key returns this instance.
        int reserved = identityMap.reserve();
        Archive archive = new Archive();
        identityMap.put(reserved, archive);
        identityMap.put(identity, archive);
        return archive;
    }
}
