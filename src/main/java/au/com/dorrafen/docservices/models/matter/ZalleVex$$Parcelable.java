/*
 * Converts a ZalleVex to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and call the static write and read, which share one field
 * order. Each nullable Boolean is sent as a presence int, -1 for null or 1 otherwise, followed by
 * 0 or 1 when present. The relatedTableIds list goes as a count and then its strings, and the Type
 * enum goes by its name. An object already seen in the same pass is reduced to its identity int.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper around ZalleVex. getParcel returns the wrapped instance.
 */
public class ZalleVex$$Parcelable implements Parcelable, ParcelWrapper<ZalleVex> {
    public static final Parcelable.Creator<ZalleVex$$Parcelable> CREATOR
            = new Parcelable.Creator<ZalleVex$$Parcelable>() {
        @Override
        public ZalleVex$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts with a new IdentityCollection, as does each writeToParcel.
            return new ZalleVex$$Parcelable(ZalleVex$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public ZalleVex$$Parcelable[] newArray(int size) {
            return new ZalleVex$$Parcelable[size];
        }
    };

    @Override
    public ZalleVex getParcel() {
        return zalleVex;
    }

    private ZalleVex zalleVex;

    public ZalleVex$$Parcelable(ZalleVex input) {
        zalleVex = input;
    }

    /**
     * The read order must match write field for field, including the extra flag int before each
     * nullable Boolean. This order differs from the declaration order in ZalleVex, so follow
     * write, not the class, when changing either side.
     */
    public static ZalleVex read(Parcel in, IdentityCollection identityRegistry) {
        ZalleVex instance;
        int identity = in.readInt();
        // A registered identity returns the same instance; if it is still only reserved, its read
        // has not finished and the stream refers back into it, so reading stops.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                        "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                instance = (ZalleVex) identityRegistry.get(identity);
            }
        } else {
            // Reserving and registering the empty object before its fields is what lets the loop
            // check above catch a reference back to it.
            int id = identityRegistry.reserve();
            instance = new ZalleVex();
            identityRegistry.put(id, instance);
            // nullable Booleans are preceded by a presence flag, negative for null
            int presencePrimitonbasedOnCard = in.readInt();
            // Any non-negative flag is followed by the value int; for example -1 gives null, while
            // 1 then 0 gives FALSE. The initial values declared in ZalleVex do not survive a null
            // here.
            instance.basedOnCard = presencePrimitonbasedOnCard < 0 ? null : in.readInt() == 1;

            instance.displayOrder = in.readLong();

            // A negative count gives null and 0 an empty list; strings are appended in the order
            // written.
            int arraySizerelatedTableIds = in.readInt();
            List<String> containerValuerelatedTableIds;
            if (arraySizerelatedTableIds < 0) {
                containerValuerelatedTableIds = null;
            } else {
                containerValuerelatedTableIds = new ArrayList<String>(arraySizerelatedTableIds);
                for (int j = 0; j < arraySizerelatedTableIds; j++) {
                    containerValuerelatedTableIds.add(in.readString());
                }
            }
            instance.relatedTableIds = containerValuerelatedTableIds;
            instance.description = in.readString();
            instance.subTableId = in.readString();
            instance.rootTableId = in.readString();
            String valuetype = in.readString();
            // Enum.valueOf needs the exact constant name; a name not in Type throws
            // IllegalArgumentException, and a null string leaves type null.
            instance.type = valuetype == null ? null : Enum.valueOf(ZalleVex.Type.class, valuetype);
            instance.title = in.readString();

            int presencePrimitiveisDebtor = in.readInt();
            instance.isDebtor = presencePrimitiveisDebtor < 0 ? null : in.readInt() == 1;

            // number, globalOrder and level are plain ints with no presence flag, since they
            // cannot be null.
            instance.number = in.readInt();
            instance.typeString = in.readString();
            int presencePrimitiveisPersonCard = in.readInt();
            instance.isPersonCard = presencePrimitiveisPersonCard < 0 ? null : in.readInt() == 1;
            // fileOrder is a long on both sides; reading it with a different width would misalign
            // every field after it.
            instance.fileOrder = in.readLong();
            instance.id = in.readString();
            instance.matterId = in.readString();
            instance.globalOrder = in.readInt();
            instance.level = in.readInt();
            instance.layoutId = in.readString();
            instance.firmId = in.readString();
            int presencePrimitiveisDefault = in.readInt();
            instance.isDefault = presencePrimitiveisDefault < 0 ? null : in.readInt() == 1;
            instance.cardId = in.readString();
            instance.parentGuid = in.readString();
            instance.name = in.readString();
            instance.tableId = in.readString();
            instance.guid = in.readString();
            instance.matterCardId = in.readString();
            instance.relatedParentTableId = in.readString();
            // Stores the finished object under the stream's identity so later back-references
            // return this instance.
            identityRegistry.put(identity, instance);
        }
        return instance;
    }

    public static void write(ZalleVex instance, Parcel out, int parcelableFlags, IdentityCollection identityRegistry) {
        // getKey gives -1 for an object not yet written in this pass; any other value is written
        // alone as a back-reference.
        int identity = identityRegistry.getKey(instance);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            // The new identity precedes the fields so read can register the object before filling
            // it.
            out.writeInt(identityRegistry.put(instance));
            // Null writes only -1, so read must not consume a value int; TRUE writes 1 then 1, and
            // FALSE writes 1 then 0.
            if (instance.basedOnCard == null) {
                out.writeInt(-1);
            }
            else {
                out.writeInt(1);
                out.writeInt(instance.basedOnCard ? 1 : 0);
            }
            out.writeLong(instance.displayOrder);
            if (instance.relatedTableIds == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(instance.relatedTableIds.size());
                for (String i : instance.relatedTableIds) {
                    out.writeString(i);
                }
            }
            out.writeString(instance.description);
            out.writeString(instance.subTableId);
            out.writeString(instance.rootTableId);
            // Written by name(), the form Enum.valueOf expects in read; a null type goes out as a
            // null string.
            out.writeString(instance.type == null ? null : instance.type.name());
            out.writeString(instance.title);

            if (instance.isDebtor == null) {
                out.writeInt(-1);
            }
            else {
                out.writeInt(1);
                out.writeInt(instance.isDebtor ? 1 : 0);
            }
            out.writeInt(instance.number);
            out.writeString(instance.typeString);
            if (instance.isPersonCard == null) {
                out.writeInt(-1);
            }
            else {
                out.writeInt(1);
                out.writeInt(instance.isPersonCard ? 1 : 0);
            }
            out.writeLong(instance.fileOrder);
            out.writeString(instance.id);
            out.writeString(instance.matterId);
            out.writeInt(instance.globalOrder);
            out.writeInt(instance.level);
            out.writeString(instance.layoutId);
            out.writeString(instance.firmId);
            if (instance.isDefault == null) {
                out.writeInt(-1);
            }
            else {
                out.writeInt(1);
                out.writeInt(instance.isDefault ? 1 : 0);
            }
            out.writeString(instance.cardId);
            out.writeString(instance.parentGuid);
            out.writeString(instance.name);
            out.writeString(instance.tableId);
            out.writeString(instance.guid);
            out.writeString(instance.matterCardId);
            out.writeString(instance.relatedParentTableId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new registry on each call, so identities only collapse repeats within this single
        // write.
        write(zalleVex, out, flags, new IdentityCollection());
    }
}
