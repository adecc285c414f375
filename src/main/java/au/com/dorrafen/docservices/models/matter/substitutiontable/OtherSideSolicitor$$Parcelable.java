/*
 * Writes an OtherSideSolicitor to an Android Parcel and reads it back, covering only the name,
 * displayName and tables fields inherited from SubstitutionTable. The identity collection given to
 * write and read is also handed to TableField$$Parcelable for each list entry, so one table field
 * reached twice is stored once. The byte order is key, name, displayName, list size, then entries,
 * and read relies on that order.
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
 * Parceler wrapper of OtherSideSolicitor: write and read handle the same fields in the same order. The fields are those inherited from SubstitutionTable. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class OtherSideSolicitor$$Parcelable implements Parcelable, ParcelWrapper<OtherSideSolicitor> {

    private final OtherSideSolicitor otherSideSolicitor;

    /**
     * Android finds this static field by name. Each createFromParcel starts its own identity
     * collection, so keys are resolved only within the parcel being read.
     */
    public static final Parcelable.Creator<OtherSideSolicitor$$Parcelable> CREATOR = new Parcelable.Creator<OtherSideSolicitor$$Parcelable>() {
        @Override
        public OtherSideSolicitor$$Parcelable createFromParcel(Parcel parcel) {
            return new OtherSideSolicitor$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OtherSideSolicitor$$Parcelable[] newArray(int size) {
            return new OtherSideSolicitor$$Parcelable[size];
        }
    };

    public OtherSideSolicitor$$Parcelable(OtherSideSolicitor otherSideSolicitor) {
        this.otherSideSolicitor = otherSideSolicitor;
    }

    @Override
    public OtherSideSolicitor getParcel() {
        return otherSideSolicitor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Starting a fresh identity collection here means this wrapper's whole graph shares keys. A
     * parent wrapper instead passes its own collection through the static write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(otherSideSolicitor, parcel, flags, new IdentityCollection());
    }

    public static void write(OtherSideSolicitor otherSideSolicitor, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(otherSideSolicitor);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (otherSideSolicitor == null) {
            parcel.writeInt(-1);
        } else {
            // The new key is written first, so read can tell this full entry apart from -1 or a
            // bare back-reference key.
            parcel.writeInt(identityMap.put(otherSideSolicitor));
            parcel.writeString(otherSideSolicitor.name);
            parcel.writeString(otherSideSolicitor.displayName);
            // -1 marks a null list and 0 an empty one. Otherwise the size is followed by that many
            // TableField entries, for example 3 and then three entries.
            if (otherSideSolicitor.tables == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(otherSideSolicitor.tables.size());
                for (TableField item : otherSideSolicitor.tables) {
                    TableField$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static OtherSideSolicitor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The shell is registered under a reserved key before any field is read, then under the
        // key from the parcel once fully read.
        int reserved = identityMap.reserve();
        OtherSideSolicitor otherSideSolicitor = new OtherSideSolicitor();
        identityMap.put(reserved, otherSideSolicitor);
        otherSideSolicitor.name = parcel.readString();
        otherSideSolicitor.displayName = parcel.readString();
        int tablesSize = parcel.readInt();
        List<TableField> tables = null;
        // Any size of 0 or more yields a list presized to that count, while -1 leaves tables null.
        if (tablesSize >= 0) {
            tables = new ArrayList<TableField>(tablesSize);
            for (int i = 0; i < tablesSize; i++) {
                tables.add(TableField$$Parcelable.read(parcel, identityMap));
            }
        }
        otherSideSolicitor.tables = tables;
        identityMap.put(identity, otherSideSolicitor);
        return otherSideSolicitor;
    }
}
