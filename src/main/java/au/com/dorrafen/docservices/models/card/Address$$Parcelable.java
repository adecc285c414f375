/*
 * Parcel form of Address: a key int, then all seventeen String fields in declaration order, from
 * addressType to dateTo. read builds an empty Address with the no-argument constructor, registers
 * it, then assigns the fields in that order, since Parcel data has no field names. A new field on
 * Address needs a write and a read at the same position in both lists, or every value after it
 * lands in the wrong field.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Address: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {

    private final Address address;

    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>() {
        @Override
        public Address$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so repeats are resolved only
            // within this parcel.
            return new Address$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };

    public Address$$Parcelable(Address address) {
        this.address = address;
    }

    @Override
    public Address getParcel() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(address, parcel, flags, new IdentityCollection());
    }

    public static void write(Address address, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this address has not been written yet in this parcel; any other key is written
        // alone, and read returns the earlier object.
        int identity = identityMap.getKey(address);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (address == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(address));
            // addressType is kept as the raw string, and Address.addressType() maps it to the enum
            // later. An unknown value therefore passes through parceling and only fails there.
            parcel.writeString(address.addressType);
            parcel.writeString(address.street);
            parcel.writeString(address.suburb);
            parcel.writeString(address.state);
            parcel.writeString(address.postcode);
            parcel.writeString(address.country);
            parcel.writeString(address.municipality);
            parcel.writeString(address.specialInstructions);
            parcel.writeString(address.number);
            parcel.writeString(address.county);
            parcel.writeString(address.type);
            parcel.writeString(address.streetDirection);
            parcel.writeString(address.stationInfo);
            parcel.writeString(address.propertyBuildingName);
            parcel.writeString(address.levelUnitShop);
            // Dates travel as strings exactly as stored; no parsing or formatting happens here.
            parcel.writeString(address.dateFrom);
            parcel.writeString(address.dateTo);
        }
    }

    public static Address read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // -1 is the null marker from write.
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Stored under a reserved key before the fields are read, and under the stream key once
        // all seventeen are set.
        int reserved = identityMap.reserve();
        Address address = new Address();
        identityMap.put(reserved, address);
        address.addressType = parcel.readString();
        address.street = parcel.readString();
        address.suburb = parcel.readString();
        address.state = parcel.readString();
        address.postcode = parcel.readString();
        address.country = parcel.readString();
        address.municipality = parcel.readString();
        address.specialInstructions = parcel.readString();
        address.number = parcel.readString();
        address.county = parcel.readString();
        address.type = parcel.readString();
        address.streetDirection = parcel.readString();
        address.stationInfo = parcel.readString();
        address.propertyBuildingName = parcel.readString();
        address.levelUnitShop = parcel.readString();
        address.dateFrom = parcel.readString();
        address.dateTo = parcel.readString();
        identityMap.put(identity, address);
        return address;
    }
}
