/*
 * Converts a MatterEntry to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each open a fresh IdentityCollection and call the static write and read, which walk the fields
 * in one shared order. That order differs from the declaration order in MatterEntry, so follow
 * write when editing either side. Booleans travel as 1 or 0 ints and cardIdList as a count
 * followed by its strings. An entry already registered in the pass is sent as its identity int
 * only, and getParcel returns the wrapped entry.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class MatterEntry$$Parcelable implements Parcelable, ParcelWrapper<MatterEntry> {
    public static final Parcelable.Creator<MatterEntry$$Parcelable> CREATOR
            = new Parcelable.Creator<MatterEntry$$Parcelable>() {
        @Override
        public MatterEntry$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts with a new IdentityCollection, as does each writeToParcel.
            return new MatterEntry$$Parcelable(MatterEntry$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public MatterEntry$$Parcelable[] newArray(int size) {
            return new MatterEntry$$Parcelable[size];
        }
    };

    @Override
    public MatterEntry getParcel() {
        return matterEntry;
    }

    private MatterEntry matterEntry;

    public MatterEntry$$Parcelable(MatterEntry input) {
        matterEntry = input;
    }

    /**
     * Returns the registry's existing instance for a known identity, or builds a new entry and
     * fills every field in write's order; reading one field out of step shifts all later fields
     * onto the wrong values.
     */
    public static MatterEntry read(Parcel in, IdentityCollection identityRegistry) {
        MatterEntry instance;
        int identity = in.readInt();
        // A known identity that is still only reserved points at an entry whose read has not
        // finished, so it is reported as a loop rather than returning a half-built object.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                        "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                instance = (MatterEntry) identityRegistry.get(identity);
            }
        } else {
            // Reserving and registering before the fields are read is what lets the check above
            // catch such a loop.
            int id = identityRegistry.reserve();

            instance = new MatterEntry();
            identityRegistry.put(id, instance);
            // Only 1 reads as true; write emits 1 or 0, so any other int would read as false.
            instance.accessible = in.readInt() == 1;
            instance.staffInitials = in.readString();
            instance.fileNumber = in.readString();
            instance.billingMode = in.readInt();
            instance.rowVersion = in.readLong();
            instance.firstDescriptionLong = in.readString();
            instance.isArchived = in.readInt() == 1;
            instance.staffAssisting = in.readString();
            // a negative size marks a null list
            int arraySizecardIdList = in.readInt();
            List<String> containerValuecardIdList;
            if (arraySizecardIdList < 0) {
                containerValuecardIdList = null;
            } else {
                // Sized up front from the stored count; a count of 0 gives an empty list, not
                // null.
                containerValuecardIdList = new ArrayList<String>(arraySizecardIdList);
                for (int j = 0; j < arraySizecardIdList; j++) {
                    containerValuecardIdList.add(in.readString());
                }
            }
            instance.cardIdList = containerValuecardIdList;
            instance.staffActing = in.readString();
            instance.matterType = in.readString();
            instance.isCurrent = in.readInt() == 1;
            instance.matterState = in.readString();
            instance.staffResponsible = in.readString();
            instance.recVer = in.readInt();
            instance.firstDescription = in.readString();
            instance.customDescription = in.readString();
            instance.staffCredit = in.readString();
            instance.matterStatus = in.readString();
            instance.secondDescription = in.readString();
            instance.matterId = in.readString();
            instance.deleteCode = in.readInt();
            // Registers the built entry under the identity read from the stream so later
            // references to it resolve to this instance.
            identityRegistry.put(identity, instance);
        }
        return instance;
    }

    /**
     * Writes the identity first and then, only for an entry new to this registry, every field in
     * the order read expects.
     */
    public static void write(MatterEntry instance, Parcel out, int parcelableFlags, IdentityCollection identityRegistry) {
        // getKey returns -1 for an entry this registry has not seen.
        int identity = identityRegistry.getKey(instance);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            // put assigns and returns the identity that read uses as its registry key.
            out.writeInt(identityRegistry.put(instance));
            out.writeInt(instance.accessible ? 1 : 0);
            out.writeString(instance.staffInitials);
            out.writeString(instance.fileNumber);
            out.writeInt(instance.billingMode);
            out.writeLong(instance.rowVersion);
            out.writeString(instance.firstDescriptionLong);
            out.writeInt(instance.isArchived ? 1 : 0);
            out.writeString(instance.staffAssisting);
            // For example a null list writes -1 and read gives null, while ["a","b"] writes 2,
            // "a", "b".
            if (instance.cardIdList == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(instance.cardIdList.size());
                // Strings go out in the list's iteration order, which read restores by appending.
                for (String i : instance.cardIdList) {
                    out.writeString(i);
                }
            }
            out.writeString(instance.staffActing);
            out.writeString(instance.matterType);
            out.writeInt(instance.isCurrent ? 1 : 0);
            out.writeString(instance.matterState);
            out.writeString(instance.staffResponsible);
            out.writeInt(instance.recVer);
            out.writeString(instance.firstDescription);
            out.writeString(instance.customDescription);
            out.writeString(instance.staffCredit);
            out.writeString(instance.matterStatus);
            out.writeString(instance.secondDescription);
            out.writeString(instance.matterId);
            out.writeInt(instance.deleteCode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new registry per call, so repeated references are only collapsed within this one
        // write.
        write(matterEntry, out, flags, new IdentityCollection());
    }
}
