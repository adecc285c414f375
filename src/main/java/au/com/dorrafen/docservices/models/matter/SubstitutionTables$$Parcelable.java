/*
 * Carries a SubstitutionTables and its four parties through an Android Parcel. The top-level
 * writeToParcel and CREATOR each make one IdentityCollection. The static write and read pass it on
 * to the Client, OtherSide, OtherSideInsurer and OtherSideSolicitor wrappers, so a party object
 * reached twice within one parcel is written once and comes back as one shared instance. Parties
 * must be read in the same order they were written, so any change to one side has to be made to
 * the other.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import au.com.dorrafen.docservices.models.matter.substitutiontable.Client;
import au.com.dorrafen.docservices.models.matter.substitutiontable.Client$$Parcelable;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSide;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSide$$Parcelable;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideInsurer;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideInsurer$$Parcelable;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideSolicitor;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideSolicitor$$Parcelable;

/**
 * Parceler wrapper of SubstitutionTables: write and read handle the same fields in the same order. Each party is written through its own wrapper. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class SubstitutionTables$$Parcelable implements Parcelable, ParcelWrapper<SubstitutionTables> {

    private final SubstitutionTables substitutionTables;

    /**
     * Android looks up this static field by name to rebuild the wrapper. Each rebuild gets its own
     * identity collection, so keys from one parcel never resolve against another.
     */
    public static final Parcelable.Creator<SubstitutionTables$$Parcelable> CREATOR = new Parcelable.Creator<SubstitutionTables$$Parcelable>() {
        @Override
        public SubstitutionTables$$Parcelable createFromParcel(Parcel parcel) {
            return new SubstitutionTables$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SubstitutionTables$$Parcelable[] newArray(int size) {
            return new SubstitutionTables$$Parcelable[size];
        }
    };

    public SubstitutionTables$$Parcelable(SubstitutionTables substitutionTables) {
        this.substitutionTables = substitutionTables;
    }

    @Override
    public SubstitutionTables getParcel() {
        return substitutionTables;
    }

    @Override
    public int describeContents() {
        // Zero means nothing in the written data needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(substitutionTables, parcel, flags, new IdentityCollection());
    }

    public static void write(SubstitutionTables substitutionTables, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(substitutionTables);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (substitutionTables == null) {
            parcel.writeInt(-1);
        } else {
            // The key goes in before the parties. Each party then writes either -1, a key it
            // already has, or a new key followed by its own fields.
            parcel.writeInt(identityMap.put(substitutionTables));
            Client$$Parcelable.write(substitutionTables.client, parcel, flags, identityMap);
            OtherSide$$Parcelable.write(substitutionTables.otherSide, parcel, flags, identityMap);
            OtherSideInsurer$$Parcelable.write(substitutionTables.otherSideInsurer, parcel, flags, identityMap);
            OtherSideSolicitor$$Parcelable.write(substitutionTables.otherSideSolicitor, parcel, flags, identityMap);
        }
    }

    public static SubstitutionTables read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The shell is registered under a reserved key before any party is read, and under the
        // parcel's key only after all four parties are filled.
        int reserved = identityMap.reserve();
        SubstitutionTables substitutionTables = new SubstitutionTables();
        identityMap.put(reserved, substitutionTables);
        substitutionTables.client = Client$$Parcelable.read(parcel, identityMap);
        substitutionTables.otherSide = OtherSide$$Parcelable.read(parcel, identityMap);
        substitutionTables.otherSideInsurer = OtherSideInsurer$$Parcelable.read(parcel, identityMap);
        substitutionTables.otherSideSolicitor = OtherSideSolicitor$$Parcelable.read(parcel, identityMap);
        // From here on, a later entry with this key resolves to this instance instead of building
        // another.
        identityMap.put(identity, substitutionTables);
        return substitutionTables;
    }
}
