/*
 * Turns a WebAddress into parcel data and back for an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection. The static write and read take one
 * as a parameter, so it can be shared across several objects. Only address and type are carried,
 * and type travels as the plain string the model holds.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of WebAddress: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class WebAddress$$Parcelable implements Parcelable, ParcelWrapper<WebAddress> {

    private final WebAddress webAddress;

    public static final Parcelable.Creator<WebAddress$$Parcelable> CREATOR = new Parcelable.Creator<WebAddress$$Parcelable>() {
        @Override
        public WebAddress$$Parcelable createFromParcel(Parcel parcel) {
            return new WebAddress$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WebAddress$$Parcelable[] newArray(int size) {
            return new WebAddress$$Parcelable[size];
        }
    };

    public WebAddress$$Parcelable(WebAddress webAddress) {
        this.webAddress = webAddress;
    }

    @Override
    public WebAddress getParcel() {
        return webAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(webAddress, parcel, flags, new IdentityCollection());
    }

    public static void write(WebAddress webAddress, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(webAddress);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (webAddress == null) {
            parcel.writeInt(-1);
        } else {
            // Fields go out as address then type, both as strings that may be null; read takes
            // them back in that order.
            parcel.writeInt(identityMap.put(webAddress));
            parcel.writeString(webAddress.address);
            parcel.writeString(webAddress.type);
        }
    }

    public static WebAddress read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The new WebAddress is placed under a reserved key before its fields are read. It is then
        // stored again under the key from the parcel, so a later repeat of that key returns this
        // object.
        int reserved = identityMap.reserve();
        WebAddress webAddress = new WebAddress();
        identityMap.put(reserved, webAddress);
        webAddress.address = parcel.readString();
        webAddress.type = parcel.readString();
        identityMap.put(identity, webAddress);
        return webAddress;
    }
}
