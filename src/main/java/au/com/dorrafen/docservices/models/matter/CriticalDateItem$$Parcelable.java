/*
 * Writes a CriticalDateItem into a parcel and rebuilds it. The stream is an identity int, then,
 * for an instance new to this parcel, eight fields in a fixed order; booleans are written as 1 or
 * 0 and read back as true only for 1. write and read each carry an IdentityCollection: a repeated
 * reference becomes its identity int, and an instance found still under construction makes read
 * throw.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CriticalDateItem$$Parcelable
    implements Parcelable, ParcelWrapper<CriticalDateItem>
{

  private CriticalDateItem criticalDateItem$$0;
  public static final Parcelable.Creator<CriticalDateItem$$Parcelable> CREATOR = new Parcelable.Creator<CriticalDateItem$$Parcelable>()
  {


    public CriticalDateItem$$Parcelable createFromParcel(Parcel parcel)
    {
      return new CriticalDateItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public CriticalDateItem$$Parcelable[] newArray(int size)
    {
      return new CriticalDateItem$$Parcelable[size];
    }

  }
;

  @Override
  public CriticalDateItem getParcel() {
    return criticalDateItem$$0;
  }

  public CriticalDateItem$$Parcelable(CriticalDateItem criticalDateItem$$2) {
    criticalDateItem$$0 = criticalDateItem$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(criticalDateItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CriticalDateItem criticalDateItem$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written to this parcel; only then are its fields
    // emitted after a fresh identity from put.
    int identity = identityMap.getKey(criticalDateItem$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(criticalDateItem$$1));
      // The wire order is isConfirmable, name, dateString, confirmStatus, id, confirmed, order,
      // status. read mirrors it exactly, so any change must be made in both methods.
      parcel.writeInt((criticalDateItem$$1.isConfirmable) ? 1: 0);
      parcel.writeString(criticalDateItem$$1.name);
      parcel.writeString(criticalDateItem$$1.dateString);
      parcel.writeString(criticalDateItem$$1.confirmStatus);
      parcel.writeString(criticalDateItem$$1.id);
      parcel.writeInt((criticalDateItem$$1.confirmed) ? 1: 0);
      parcel.writeInt(criticalDateItem$$1.order);
      parcel.writeString(criticalDateItem$$1.status);
    }
  }

  public static CriticalDateItem read(Parcel parcel, IdentityCollection identityMap) {
    CriticalDateItem criticalDateItem$$2;
    int identity = parcel.readInt();
    // A known identity returns the instance already built from this parcel. A key that is only
    // reserved means that instance is still being read, so the code throws rather than hand back a
    // partial object.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CriticalDateItem) identityMap.get(identity));
    }
    // The new item is registered under a reserved key before its fields are read, which is what
    // lets the check above detect a loop.
    int reserved = identityMap.reserve();
    criticalDateItem$$2 = new CriticalDateItem();
    identityMap.put(reserved, criticalDateItem$$2);
    criticalDateItem$$2.isConfirmable = (parcel.readInt() == 1);
    criticalDateItem$$2.name = parcel.readString();
    criticalDateItem$$2.dateString = parcel.readString();
    criticalDateItem$$2.confirmStatus = parcel.readString();
    criticalDateItem$$2.id = parcel.readString();
    criticalDateItem$$2.confirmed = (parcel.readInt() == 1);
    criticalDateItem$$2.order = parcel.readInt();
    criticalDateItem$$2.status = parcel.readString();
    // With every field filled, the item is stored under the identity read from the parcel, so
    // later references in the same parcel resolve to it.
    identityMap.put(identity, criticalDateItem$$2);
    return criticalDateItem$$2;
  }

}
