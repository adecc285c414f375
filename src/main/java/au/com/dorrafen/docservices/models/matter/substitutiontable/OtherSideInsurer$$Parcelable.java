/*
 * Packs an OtherSideInsurer into an Android Parcel and rebuilds it, covering the name, displayName
 * and tables fields it inherits. The static write and read share one identity collection with each
 * nested TableField$$Parcelable call, so a table field referenced from several places keeps one
 * identity. Field order on the wire is key, name, displayName, list size, then entries, and both
 * methods must agree on it.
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
 * Parceler wrapper of OtherSideInsurer: write and read handle the same fields in the same order. The fields are those inherited from SubstitutionTable. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class OtherSideInsurer$$Parcelable implements Parcelable, ParcelWrapper<OtherSideInsurer> {

    private final OtherSideInsurer otherSideInsurer;

    /**
     * This is the static field Android uses to rebuild the wrapper. It reads with a fresh identity
     * collection, matching the fresh one used by writeToParcel.
     */
    public static final Parcelable.Creator<OtherSideInsurer$$Parcelable> CREATOR = new Parcelable.Creator<OtherSideInsurer$$Parcelable>() {
        @Override
        public OtherSideInsurer$$Parcelable createFromParcel(Parcel parcel) {
            return new OtherSideInsurer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OtherSideInsurer$$Parcelable[] newArray(int size) {
            return new OtherSideInsurer$$Parcelable[size];
        }
    };

    public OtherSideInsurer$$Parcelable(OtherSideInsurer otherSideInsurer) {
        this.otherSideInsurer = otherSideInsurer;
    }

    @Override
    public OtherSideInsurer getParcel() {
        return otherSideInsurer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new identity collection per call keeps shared objects unique only within this one write.
     * SubstitutionTables$$Parcelable calls the static write directly so that its own collection is
     * shared.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(otherSideInsurer, parcel, flags, new IdentityCollection());
    }

    public static void write(OtherSideInsurer otherSideInsurer, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(otherSideInsurer);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (otherSideInsurer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(otherSideInsurer));
            parcel.writeString(otherSideInsurer.name);
            parcel.writeString(otherSideInsurer.displayName);
            // A null list writes -1 and no entries, while an empty list writes 0. read turns these
            // back into null and an empty ArrayList.
            if (otherSideInsurer.tables == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(otherSideInsurer.tables.size());
                for (TableField item : otherSideInsurer.tables) {
                    TableField$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static OtherSideInsurer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The object is registered under a reserved key before its fields are read, and under the
        // parcel's key once they are all set.
        int reserved = identityMap.reserve();
        OtherSideInsurer otherSideInsurer = new OtherSideInsurer();
        identityMap.put(reserved, otherSideInsurer);
        otherSideInsurer.name = parcel.readString();
        otherSideInsurer.displayName = parcel.readString();
        int tablesSize = parcel.readInt();
        List<TableField> tables = null;
        // A negative size leaves tables null. Otherwise exactly that many entries are read, for
        // example 2 reads two TableField entries.
        if (tablesSize >= 0) {
            tables = new ArrayList<TableField>(tablesSize);
            for (int i = 0; i < tablesSize; i++) {
                tables.add(TableField$$Parcelable.read(parcel, identityMap));
            }
        }
        otherSideInsurer.tables = tables;
        identityMap.put(identity, otherSideInsurer);
        return otherSideInsurer;
    }
}
