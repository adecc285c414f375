/*
 * Lets a MatterTypeList travel in an Android Parcel. The stream is the list object's key, then the
 * count of its matterTypeList field, or -1 for null, then each entry as written by
 * MatterType$$Parcelable with the same IdentityCollection. Because one collection covers the whole
 * list, a MatterType object that appears twice is written in full once and then only by key, and
 * reads back as one object. writeToParcel and the CREATOR start a fresh collection per top-level
 * parcel.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;



import java.util.ArrayList;
import java.util.List;

/**
 * Parceler wrapper of MatterTypeList: write and read handle the same fields in the same order. Each matter type is written through MatterType$$Parcelable. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class MatterTypeList$$Parcelable implements Parcelable, ParcelWrapper<MatterTypeList> {

    private final MatterTypeList matterTypeList;

    public static final Parcelable.Creator<MatterTypeList$$Parcelable> CREATOR = new Parcelable.Creator<MatterTypeList$$Parcelable>() {
        @Override
        public MatterTypeList$$Parcelable createFromParcel(Parcel parcel) {
            return new MatterTypeList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatterTypeList$$Parcelable[] newArray(int size) {
            return new MatterTypeList$$Parcelable[size];
        }
    };

    public MatterTypeList$$Parcelable(MatterTypeList matterTypeList) {
        this.matterTypeList = matterTypeList;
    }

    @Override
    public MatterTypeList getParcel() {
        return matterTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection starts key numbering anew for this parcel.
        write(matterTypeList, parcel, flags, new IdentityCollection());
    }

    public static void write(MatterTypeList matterTypeList, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(matterTypeList);
        // A key other than -1 means this same list object was already written here, so only the
        // key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (matterTypeList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(matterTypeList));
            // -1 marks a null list and the size marks any other, so an empty list comes back empty
            // rather than null.
            if (matterTypeList.matterTypeList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(matterTypeList.matterTypeList.size());
                for (MatterType item : matterTypeList.matterTypeList) {
                    MatterType$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static MatterTypeList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The list object is entered under a reserved key before its entries are read, and under
        // the written key once all are in.
        int reserved = identityMap.reserve();
        MatterTypeList matterTypeList = new MatterTypeList();
        identityMap.put(reserved, matterTypeList);
        // For example, three types were written as 3 and three type records; read builds a list of
        // capacity 3 and reads three. A -1 skips the loop and leaves the field null.
        int matterTypeListSize = parcel.readInt();
        List<MatterType> items = null;
        if (matterTypeListSize >= 0) {
            items = new ArrayList<MatterType>(matterTypeListSize);
            for (int i = 0; i < matterTypeListSize; i++) {
                items.add(MatterType$$Parcelable.read(parcel, identityMap));
            }
        }
        matterTypeList.matterTypeList = items;
        identityMap.put(identity, matterTypeList);
        return matterTypeList;
    }
}
