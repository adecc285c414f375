/*
 * Moves a TableField across an Android Parcel as an int key followed by seven values, name through
 * isDefault. writeToParcel and CREATOR each start a new IdentityCollection, while the static write
 * and read take the caller's map so an enclosing wrapper can share one map across its nested
 * objects.
 */
package au.com.dorrafen.docservices.models.schema;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;


/**
 * Parceler wrapper of TableField: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class TableField$$Parcelable implements Parcelable, ParcelWrapper<TableField> {

    private final TableField tableField;

    public static final Parcelable.Creator<TableField$$Parcelable> CREATOR = new Parcelable.Creator<TableField$$Parcelable>() {
        @Override
        public TableField$$Parcelable createFromParcel(Parcel parcel) {
            return new TableField$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TableField$$Parcelable[] newArray(int size) {
            return new TableField$$Parcelable[size];
        }
    };

    public TableField$$Parcelable(TableField tableField) {
        this.tableField = tableField;
    }

    @Override
    public TableField getParcel() {
        return tableField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tableField, parcel, flags, new IdentityCollection());
    }

    public static void write(TableField tableField, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet in the map; any other result is written alone, as
        // a back-reference to the earlier copy.
        int identity = identityMap.getKey(tableField);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (tableField == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(tableField));
            parcel.writeString(tableField.name);
            parcel.writeString(tableField.propertyName);
            parcel.writeString(tableField.format);
            parcel.writeString(tableField.type);
            parcel.writeLong(tableField.sort);
            parcel.writeString(tableField.tableId);
            // The boolean goes as an int, 1 or 0; read turns only 1 back into true.
            parcel.writeInt(tableField.isDefault ? 1 : 0);
        }
    }

    public static TableField read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The empty instance is registered before its fields are read so a repeat of it met while
        // reading resolves to this object.
        int reserved = identityMap.reserve();
        TableField tableField = new TableField();
        identityMap.put(reserved, tableField);
        tableField.name = parcel.readString();
        tableField.propertyName = parcel.readString();
        tableField.format = parcel.readString();
        tableField.type = parcel.readString();
        tableField.sort = parcel.readLong();
        tableField.tableId = parcel.readString();
        tableField.isDefault = (parcel.readInt() == 1);
        // Also filed under the key read from the parcel, which is the key a later back-reference
        // will carry.
        identityMap.put(identity, tableField);
        return tableField;
    }
}
