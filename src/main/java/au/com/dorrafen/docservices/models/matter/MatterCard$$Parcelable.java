/*
 * Converts a MatterCard to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and call the static write and read. Both must keep the
 * same field order: identity int, reference, inherited, classes as a length and then its strings,
 * displayOrder, tableId, fileOrder, id, matterId. A card already registered in the current pass
 * travels as its identity int alone, so shared references come back shared, and getParcel hands
 * back the wrapped card.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatterCard$$Parcelable implements Parcelable, ParcelWrapper<MatterCard> {
    /**
     * Android calls this creator to rebuild the wrapper from a Parcel; newArray only allocates an
     * empty typed array of the requested size.
     */
    public static final Parcelable.Creator<MatterCard$$Parcelable> CREATOR
            = new Parcelable.Creator<MatterCard$$Parcelable>() {
        @Override
        public MatterCard$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts with a new IdentityCollection, as does each writeToParcel.
            return new MatterCard$$Parcelable(MatterCard$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public MatterCard$$Parcelable[] newArray(int size) {
            return new MatterCard$$Parcelable[size];
        }
    };

    @Override
    public MatterCard getParcel() {
        return matterCard;
    }

    private MatterCard matterCard;

    public MatterCard$$Parcelable(MatterCard input) {
        matterCard = input;
    }

    /**
     * Rebuilds one MatterCard from the stream that write produces, reading fields in exactly that
     * order; if either method's order changes without the other, every later field is read from
     * the wrong position.
     */
    public static MatterCard read(Parcel in, IdentityCollection identityRegistry) {
        MatterCard instance;
        int identity = in.readInt();
        // A known identity means this card was already read in this pass, so the earlier instance
        // is returned instead of a copy; if that identity is still only reserved, its own read has
        // not finished and the stream loops back into it.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                        "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                instance = (MatterCard) identityRegistry.get(identity);
            }
        } else {
            // The card is registered before its fields are read, which is what lets the reserved
            // check above detect a reference back to it.
            int id = identityRegistry.reserve();
            instance = new MatterCard();
            identityRegistry.put(id, instance);
            instance.reference = in.readString();
            instance.inherited = in.readString();
            // a negative size marks a null array
            int arraySize = in.readInt();
            String[] arrayItem;
            if (arraySize < 0) {
                arrayItem = null;
            } else {
                // A size of zero gives an empty array, kept distinct from null.
                arrayItem = new String[arraySize];
                for (int j = 0; j < arraySize; j++) {
                    arrayItem[j] = in.readString();
                }
            }
            instance.classes = arrayItem;
            instance.displayOrder = in.readLong();
            instance.tableId = in.readString();
            instance.fileOrder = in.readInt();
            instance.id = in.readString();
            instance.matterId = in.readString();
            // Stores the finished card under the identity taken from the stream, the key that
            // later back-references use.
            identityRegistry.put(identity, instance);
        }
        return instance;
    }

    public static void write(MatterCard instance, Parcel out, int parcelableFlags, IdentityCollection identityRegistry) {
        // getKey gives -1 for a card not yet written with this registry; any other value is
        // written alone as a back-reference.
        int identity = identityRegistry.getKey(instance);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            // The new identity goes first so read can register the card before filling its fields.
            out.writeInt(identityRegistry.put(instance));
            out.writeString(instance.reference);
            out.writeString(instance.inherited);
            // For example classes {"A","B"} writes 2, "A", "B", while null writes just -1, which
            // read turns back into null.
            if (instance.classes == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(instance.classes.length);
                for (int i = 0; i < instance.classes.length; i++) {
                    out.writeString(instance.classes[i]);
                }
            }
            out.writeLong(instance.displayOrder);
            out.writeString(instance.tableId);
            out.writeInt(instance.fileOrder);
            out.writeString(instance.id);
            out.writeString(instance.matterId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new registry per call, so repeats are only collapsed within this one write.
        write(matterCard, out, flags, new IdentityCollection());
    }
}
