/*
 * Moves a Client through an Android Parcel using the name, displayName and tables fields it
 * inherits. Each TableField in tables goes through TableField$$Parcelable with the same identity
 * collection, so one field object shared by several lists is written once. The data runs key,
 * name, displayName, list length, then each table field, and read follows that exact order.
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
 * Parceler wrapper of Client: write and read handle the same fields in the same order. The fields are those inherited from SubstitutionTable. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class Client$$Parcelable implements Parcelable, ParcelWrapper<Client> {

    private final Client client;

    public static final Parcelable.Creator<Client$$Parcelable> CREATOR = new Parcelable.Creator<Client$$Parcelable>() {
        @Override
        public Client$$Parcelable createFromParcel(Parcel parcel) {
            return new Client$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Client$$Parcelable[] newArray(int size) {
            return new Client$$Parcelable[size];
        }
    };

    public Client$$Parcelable(Client client) {
        this.client = client;
    }

    @Override
    public Client getParcel() {
        return client;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(client, parcel, flags, new IdentityCollection());
    }

    public static void write(Client client, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(client);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (client == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(client));
            parcel.writeString(client.name);
            parcel.writeString(client.displayName);
            // A null list is marked with length -1 and an empty list with 0, so read gives back
            // null and an empty list respectively instead of treating them alike.
            if (client.tables == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two table fields write the int 2 followed by two TableField entries. A
                // field already written earlier in the same parcel takes a single int, its key.
                parcel.writeInt(client.tables.size());
                for (TableField item : client.tables) {
                    TableField$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static Client read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        int reserved = identityMap.reserve();
        Client client = new Client();
        // The instance is registered before its fields are read, then again under the parcel's key
        // once complete.
        identityMap.put(reserved, client);
        client.name = parcel.readString();
        client.displayName = parcel.readString();
        int tablesSize = parcel.readInt();
        List<TableField> tables = null;
        // Only a non-negative length builds a list, presized to the count read; -1 leaves tables
        // null.
        if (tablesSize >= 0) {
            tables = new ArrayList<TableField>(tablesSize);
            for (int i = 0; i < tablesSize; i++) {
                tables.add(TableField$$Parcelable.read(parcel, identityMap));
            }
        }
        client.tables = tables;
        identityMap.put(identity, client);
        return client;
    }
}
