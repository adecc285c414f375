/*
 * Lets a MatterType travel in an Android Parcel. A new instance is written as its key, six strings
 * (id, name, parentId, path, displayPath, type), deleteCode as an int, then the states list as its
 * size, or -1 for null, followed by each state through MatterState2$$Parcelable. The states are
 * written and read with the same IdentityCollection as the type, so their keys share one
 * numbering. writeToParcel and the CREATOR start a fresh collection per top-level parcel.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import au.com.dorrafen.docservices.models.leapdesign.MatterState2;
import au.com.dorrafen.docservices.models.leapdesign.MatterState2$$Parcelable;

import java.util.ArrayList;
import java.util.List;


/**
 * Parceler wrapper of MatterType: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class MatterType$$Parcelable implements Parcelable, ParcelWrapper<MatterType> {

    private final MatterType matterType;

    public static final Parcelable.Creator<MatterType$$Parcelable> CREATOR = new Parcelable.Creator<MatterType$$Parcelable>() {
        @Override
        public MatterType$$Parcelable createFromParcel(Parcel parcel) {
            return new MatterType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatterType$$Parcelable[] newArray(int size) {
            return new MatterType$$Parcelable[size];
        }
    };

    public MatterType$$Parcelable(MatterType matterType) {
        this.matterType = matterType;
    }

    @Override
    public MatterType getParcel() {
        return matterType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection starts key numbering anew for this parcel.
        write(matterType, parcel, flags, new IdentityCollection());
    }

    public static void write(MatterType matterType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this same type was already written to this parcel, so only the
        // key is sent.
        int identity = identityMap.getKey(matterType);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (matterType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(matterType));
            parcel.writeString(matterType.id);
            parcel.writeString(matterType.name);
            parcel.writeString(matterType.parentId);
            parcel.writeString(matterType.path);
            parcel.writeString(matterType.displayPath);
            parcel.writeString(matterType.type);
            parcel.writeInt(matterType.deleteCode);
            // Writing -1 for a null list and the size otherwise lets read tell a null list from an
            // empty one.
            if (matterType.states == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(matterType.states.size());
                // Each state gets the same identityMap, so a state object that appears twice in
                // this parcel is sent in full once and then by key.
                for (MatterState2 item : matterType.states) {
                    MatterState2$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static MatterType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The type is entered under a reserved key before its fields and states are read, and
        // under the written key only at the end.
        int reserved = identityMap.reserve();
        MatterType matterType = new MatterType();
        identityMap.put(reserved, matterType);
        matterType.id = parcel.readString();
        matterType.name = parcel.readString();
        matterType.parentId = parcel.readString();
        matterType.path = parcel.readString();
        matterType.displayPath = parcel.readString();
        matterType.type = parcel.readString();
        matterType.deleteCode = parcel.readInt();
        // For example, two states were written as 2 and two state records; read sees 2, builds a
        // list of capacity 2 and reads two records. A -1 skips the loop and leaves states null.
        int statesSize = parcel.readInt();
        List<MatterState2> states = null;
        if (statesSize >= 0) {
            states = new ArrayList<MatterState2>(statesSize);
            for (int i = 0; i < statesSize; i++) {
                states.add(MatterState2$$Parcelable.read(parcel, identityMap));
            }
        }
        matterType.states = states;
        identityMap.put(identity, matterType);
        return matterType;
    }
}
