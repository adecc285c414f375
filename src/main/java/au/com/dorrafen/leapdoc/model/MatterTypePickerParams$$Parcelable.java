/*
 * Moves a MatterTypePickerParams across an Android Parcel. Nested objects go through their own
 * wrappers' static write and read with the same IdentityCollection, so an object reached twice in
 * the tree is written once and comes back as one shared instance. writeToParcel and CREATOR each
 * start a new map, so that sharing spans one parcel only.
 */
package au.com.dorrafen.leapdoc.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorrafen.docservices.models.matter.MatterType$$Parcelable;
import au.com.dorrafen.docservices.models.matter.MatterTypeList$$Parcelable;
import au.com.dorrafen.docservices.models.matter.SubstitutionTables$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;

/**
 * Parceler wrapper of MatterTypePickerParams: write and read handle the same fields in the same order
 * (the matter type, the list, the favourite ids, the substitution tables). A null instance is written
 * as -1, and an instance already written is written again as its key only.
 */
public class MatterTypePickerParams$$Parcelable implements Parcelable, ParcelWrapper<MatterTypePickerParams> {

    private final MatterTypePickerParams matterTypePickerParams;

    public static final Parcelable.Creator<MatterTypePickerParams$$Parcelable> CREATOR = new Parcelable.Creator<MatterTypePickerParams$$Parcelable>() {
        @Override
        public MatterTypePickerParams$$Parcelable createFromParcel(Parcel parcel) {
            return new MatterTypePickerParams$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatterTypePickerParams$$Parcelable[] newArray(int size) {
            return new MatterTypePickerParams$$Parcelable[size];
        }
    };

    public MatterTypePickerParams$$Parcelable(MatterTypePickerParams matterTypePickerParams) {
        this.matterTypePickerParams = matterTypePickerParams;
    }

    @Override
    public MatterTypePickerParams getParcel() {
        return matterTypePickerParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matterTypePickerParams, parcel, flags, new IdentityCollection());
    }

    public static void write(MatterTypePickerParams params, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written; any other result is written alone as a
        // back-reference.
        int identity = identityMap.getKey(params);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (params == null) {
            parcel.writeInt(-1);
        } else {
            // The key goes first so read can register the new instance before the nested reads,
            // which may refer back to it.
            parcel.writeInt(identityMap.put(params));
            MatterType$$Parcelable.write(params.matterType, parcel, flags, identityMap);
            MatterTypeList$$Parcelable.write(params.matterTypeList, parcel, flags, identityMap);
            // A null list is written as count -1 and an empty one as 0, so the two stay distinct;
            // ["a","b"] writes 2, "a", "b".
            if (params.favMatterTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(params.favMatterTypes.size());
                for (String id : params.favMatterTypes) {
                    parcel.writeString(id);
                }
            }
            // Each write here has a matching read in the same position; changing the order on one
            // side only makes every later value read from the wrong place.
            SubstitutionTables$$Parcelable.write(params.substitutionTables, parcel, flags, identityMap);
        }
    }

    public static MatterTypePickerParams read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Registering the empty instance before the nested reads lets a back-reference inside the
        // matter type, list or tables resolve to this object.
        int reserved = identityMap.reserve();
        MatterTypePickerParams params = new MatterTypePickerParams();
        identityMap.put(reserved, params);
        params.matterType = MatterType$$Parcelable.read(parcel, identityMap);
        params.matterTypeList = MatterTypeList$$Parcelable.read(parcel, identityMap);
        // -1 leaves favMatterTypes null, 0 gives an empty list, and 2 reads two strings.
        int favSize = parcel.readInt();
        if (favSize >= 0) {
            params.favMatterTypes = new ArrayList<String>(favSize);
            for (int i = 0; i < favSize; i++) {
                params.favMatterTypes.add(parcel.readString());
            }
        }
        params.substitutionTables = SubstitutionTables$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, params);
        return params;
    }
}
