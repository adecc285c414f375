/*
 * Lets a CriticalDateRef travel in an Android Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which a wrapper of an
 * enclosing object can also call with its own shared collection. A new instance takes four slots
 * in turn: its key, id as a string, then offset and offsetUnit as ints.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of CriticalDateRef: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class CriticalDateRef$$Parcelable implements Parcelable, ParcelWrapper<CriticalDateRef> {

    private final CriticalDateRef criticalDateRef;

    public static final Parcelable.Creator<CriticalDateRef$$Parcelable> CREATOR = new Parcelable.Creator<CriticalDateRef$$Parcelable>() {
        @Override
        public CriticalDateRef$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per parcel means keys are resolved only against instances read from
            // this same parcel.
            return new CriticalDateRef$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CriticalDateRef$$Parcelable[] newArray(int size) {
            return new CriticalDateRef$$Parcelable[size];
        }
    };

    public CriticalDateRef$$Parcelable(CriticalDateRef criticalDateRef) {
        this.criticalDateRef = criticalDateRef;
    }

    @Override
    public CriticalDateRef getParcel() {
        return criticalDateRef;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(criticalDateRef, parcel, flags, new IdentityCollection());
    }

    public static void write(CriticalDateRef criticalDateRef, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this very instance was already written to this parcel, so only
        // that key goes out.
        int identity = identityMap.getKey(criticalDateRef);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (criticalDateRef == null) {
            parcel.writeInt(-1);
        } else {
            // The key from put is written first, because read takes its first int as the key
            // before any field.
            parcel.writeInt(identityMap.put(criticalDateRef));
            parcel.writeString(criticalDateRef.id);
            parcel.writeInt(criticalDateRef.offset);
            parcel.writeInt(criticalDateRef.offsetUnit);
        }
    }

    public static CriticalDateRef read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The instance is entered under a reserved key before its fields are read and under the
        // written key once they are in, so a later key pointing at it returns this object rather
        // than a copy.
        int reserved = identityMap.reserve();
        CriticalDateRef criticalDateRef = new CriticalDateRef();
        identityMap.put(reserved, criticalDateRef);
        criticalDateRef.id = parcel.readString();
        criticalDateRef.offset = parcel.readInt();
        criticalDateRef.offsetUnit = parcel.readInt();
        identityMap.put(identity, criticalDateRef);
        return criticalDateRef;
    }
}
