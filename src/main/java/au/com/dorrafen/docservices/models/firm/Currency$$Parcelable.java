/*
 * Wraps a Currency in an Android Parcelable using Parceler's IdentityCollection, so each Currency
 * instance is flattened at most once per parcel. Writing emits an identity int and then, for an
 * instance not seen before, its six fields in a fixed order. Reading consumes the same sequence
 * and either rebuilds the instance or reuses one already read. CREATOR and writeToParcel each
 * start with a fresh identity map, so identities are shared only within one parcel.
 */
package au.com.dorrafen.docservices.models.firm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Currency$$Parcelable
    implements Parcelable, ParcelWrapper<Currency>
{

  private Currency currency$$0;
  public static final Parcelable.Creator<Currency$$Parcelable> CREATOR = new Parcelable.Creator<Currency$$Parcelable>()
  {


    public Currency$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Currency$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Currency$$Parcelable[] newArray(int size)
    {
      return new Currency$$Parcelable[size];
    }

  }
;

  @Override
  public Currency getParcel() {
    return currency$$0;
  }

  public Currency$$Parcelable(Currency currency$$2) {
    currency$$0 = currency$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(currency$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Currency currency$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written; a known instance is emitted as its
    // identity int alone, so a repeated reference costs a single int.
    int identity = identityMap.getKey(currency$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(currency$$1));
      parcel.writeString(currency$$1.symbol);
      // The boolean travels as 1 or 0, and read treats only 1 as true.
      parcel.writeInt((currency$$1.isDefault) ? 1: 0);
      parcel.writeString(currency$$1.code);
      parcel.writeString(currency$$1.fractionalWord);
      parcel.writeString(currency$$1.currencyId);
      parcel.writeString(currency$$1.word);
    }
  }

  public static Currency read(Parcel parcel, IdentityCollection identityMap) {
    Currency currency$$2;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Currency) identityMap.get(identity));
    }
    // The new instance is registered under a reserved key before any field is read. A lookup that
    // finds that key still reserved throws, rather than returning a half-built object.
    int reserved = identityMap.reserve();
    currency$$2 = new Currency();
    identityMap.put(reserved, currency$$2);
    // Fields must be read in exactly the order write used them; reordering either side shifts
    // every later value onto the wrong field.
    currency$$2.symbol = parcel.readString();
    currency$$2.isDefault = (parcel.readInt() == 1);
    currency$$2.code = parcel.readString();
    currency$$2.fractionalWord = parcel.readString();
    currency$$2.currencyId = parcel.readString();
    currency$$2.word = parcel.readString();
    identityMap.put(identity, currency$$2);
    return currency$$2;
  }

}
