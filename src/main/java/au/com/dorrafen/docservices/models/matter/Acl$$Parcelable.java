/*
 * Writes an Acl and its staff list into a parcel and rebuilds them, passing one identity map
 * through StaffRole$$Parcelable. Because of that shared map, a role that appears more than once in
 * the same parcel is written once and later referenced by its identity. The layout is: identity
 * int, list size or -1, each role in order, then the enabled flag. read consumes the same layout
 * in the same order.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;

public class Acl$$Parcelable
    implements Parcelable, ParcelWrapper<Acl>
{

  private Acl acl$$0;
  public static final Parcelable.Creator<Acl$$Parcelable> CREATOR = new Parcelable.Creator<Acl$$Parcelable>()
  {


    public Acl$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Acl$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Acl$$Parcelable[] newArray(int size)
    {
      return new Acl$$Parcelable[size];
    }

  }
;

  @Override
  public Acl getParcel() {
    return acl$$0;
  }

  public Acl$$Parcelable(Acl acl$$2) {
    acl$$0 = acl$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(acl$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Acl acl$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this Acl has not been written into this parcel yet; otherwise only its identity is
    // emitted.
    int identity = identityMap.getKey(acl$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(acl$$1));
      // A null list is written as -1, which read turns back into null, so null stays distinct from
      // an empty list (size 0).
      if (acl$$1.staffList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(acl$$1.staffList.size());
        for (StaffRole staffRole: acl$$1.staffList) {
          // Each role is written with the same identityMap, so a StaffRole seen earlier in this
          // parcel becomes a single identity int.
          StaffRole$$Parcelable.write(staffRole, parcel, flags, identityMap);
        }
      }
      parcel.writeInt((acl$$1.enabled) ? 1: 0);
    }
  }

  public static Acl read(Parcel parcel, IdentityCollection identityMap) {
    Acl acl$$2;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Acl) identityMap.get(identity));
    }
    // The Acl is registered before its nested roles are read, so any of them referring back to it
    // by identity finds the reserved entry and throws instead of recursing.
    int reserved = identityMap.reserve();
    acl$$2 = new Acl();
    identityMap.put(reserved, acl$$2);
    // a negative size marks a null list
    int staffListSize = parcel.readInt();
    ArrayList<StaffRole> staffList;
    if (staffListSize < 0) {
      staffList = null;
    } else {
      // Presized to the count read; the loop then consumes exactly that many role records before
      // the enabled flag.
      staffList = new ArrayList<StaffRole>(staffListSize);
      for (int i = 0; i < staffListSize; i++) {
        staffList.add(StaffRole$$Parcelable.read(parcel, identityMap));
      }
    }
    acl$$2.staffList = staffList;
    acl$$2.enabled = (parcel.readInt() == 1);
    // Once every field is set, the instance is stored under the identity read from the parcel, so
    // later references to it resolve here.
    identityMap.put(identity, acl$$2);
    return acl$$2;
  }

}
