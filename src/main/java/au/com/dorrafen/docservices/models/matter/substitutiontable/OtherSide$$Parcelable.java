/*
 * Sends an OtherSide through an Android Parcel by way of the three fields it inherits: name,
 * displayName and the tables list. The same identity collection is passed to
 * TableField$$Parcelable for each list entry, so repeated references share one written copy. write
 * lays down the key, name, displayName, list size and entries, and read expects exactly that
 * sequence.
 */
package au.com.dorrafen.docservices.models.matter.substitutiontable;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import au.com.dorrafen.docservices.models.schema.TableField;
import au.com.dorrafen.docservices.models.schema.TableField$$Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parceler wrapper of OtherSide: write and read handle the same fields in the same order. The fields are those inherited from SubstitutionTable. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class OtherSide$$Parcelable implements Parcelable, ParcelWrapper<OtherSide> {

    private final OtherSide otherSide;

    /**
     * Each createFromParcel begins a new identity collection, so keys seen in one parcel are never
     * matched against another.
     */
    public static final Parcelable.Creator<OtherSide$$Parcelable> CREATOR = new Parcelable.Creator<OtherSide$$Parcelable>() {
        @Override
        public OtherSide$$Parcelable createFromParcel(Parcel parcel) {
            return new OtherSide$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OtherSide$$Parcelable[] newArray(int size) {
            return new OtherSide$$Parcelable[size];
        }
    };

    public OtherSide$$Parcelable(OtherSide otherSide) {
        this.otherSide = otherSide;
    }

    @Override
    public OtherSide getParcel() {
        return otherSide;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(otherSide, parcel, flags, new IdentityCollection());
    }

    public static void write(OtherSide otherSide, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(otherSide);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (otherSide == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(otherSide));
            parcel.writeString(otherSide.name);
            parcel.writeString(otherSide.displayName);
            // A size of -1 stands for a null list and 0 for an empty one, so the two stay distinct
            // after a round trip.
            if (otherSide.tables == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(otherSide.tables.size());
                for (TableField item : otherSide.tables) {
                    TableField$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static OtherSide read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The new object is put in the collection before its name and tables are read, and put
        // again under the parcel's key when done.
        int reserved = identityMap.reserve();
        OtherSide otherSide = new OtherSide();
        identityMap.put(reserved, otherSide);
        otherSide.name = parcel.readString();
        otherSide.displayName = parcel.readString();
        int tablesSize = parcel.readInt();
        List<TableField> tables = null;
        // With a size of 3, three TableField entries are read in order. With -1 no list is built
        // and tables stays null.
        if (tablesSize >= 0) {
            tables = new ArrayList<TableField>(tablesSize);
            for (int i = 0; i < tablesSize; i++) {
                tables.add(TableField$$Parcelable.read(parcel, identityMap));
            }
        }
        otherSide.tables = tables;
        identityMap.put(identity, otherSide);
        return otherSide;
    }
}
