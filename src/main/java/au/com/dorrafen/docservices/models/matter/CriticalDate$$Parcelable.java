/*
 * Writes a CriticalDate into a parcel and rebuilds it: an identity int, then thirteen fields, then
 * the calendar item type, with read repeating the same order. Strings, ints and booleans (as 1 or
 * 0) go straight into the parcel. The calendar item type is reached through
 * CalendarItemTypeAccessor and carried as its enum name. One IdentityCollection per write or read
 * collapses repeated references to an identity int, and makes a self-reference found during
 * construction fail rather than loop.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.CalendarItemTypeAccessor;

public class CriticalDate$$Parcelable
    implements Parcelable, ParcelWrapper<CriticalDate>
{

  private CriticalDate criticalDate$$0;
  public static final Parcelable.Creator<CriticalDate$$Parcelable> CREATOR = new Parcelable.Creator<CriticalDate$$Parcelable>()
  {


    public CriticalDate$$Parcelable createFromParcel(Parcel parcel)
    {
      return new CriticalDate$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public CriticalDate$$Parcelable[] newArray(int size)
    {
      return new CriticalDate$$Parcelable[size];
    }

  }
;

  @Override
  public CriticalDate getParcel() {
    return criticalDate$$0;
  }

  public CriticalDate$$Parcelable(CriticalDate criticalDate$$2) {
    criticalDate$$0 = criticalDate$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(criticalDate$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CriticalDate criticalDate$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance is new to the parcel, so it gets a fresh identity and its full field
    // list; otherwise only the identity is written.
    int identity = identityMap.getKey(criticalDate$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(criticalDate$$1));
      // The order here is the wire format; read consumes exactly this order, so a field added,
      // removed or moved must change both methods identically.
      parcel.writeString(criticalDate$$1.date);
      parcel.writeInt(criticalDate$$1.offset);
      parcel.writeString(criticalDate$$1.displayName);
      parcel.writeInt((criticalDate$$1.confirmed) ? 1: 0);
      parcel.writeString(criticalDate$$1.primaryKeyId);
      parcel.writeInt((criticalDate$$1.isConfirmable) ? 1: 0);
      parcel.writeInt(criticalDate$$1.offsetUnit);
      parcel.writeString(criticalDate$$1.name);
      parcel.writeString(criticalDate$$1.confirmStatus);
      parcel.writeString(criticalDate$$1.id);
      parcel.writeString(criticalDate$$1.matterId);
      parcel.writeInt(criticalDate$$1.order);
      parcel.writeString(criticalDate$$1.status);
      // The type is stored by its name(), with a null type written as a null string so read can
      // restore null.
      CalendarItem.CalendarItemType calendarItemType = CalendarItemTypeAccessor.getCalendarItemType(criticalDate$$1);
      parcel.writeString(calendarItemType == null ? (String) null : calendarItemType.name());
    }
  }

  public static CriticalDate read(Parcel parcel, IdentityCollection identityMap) {
    CriticalDate criticalDate$$2;
    int identity = parcel.readInt();
    // A known identity returns the instance already built from this parcel; a still-reserved one
    // means construction is under way and the read throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CriticalDate) identityMap.get(identity));
    }
    // Registers the instance before its fields are read, so a nested lookup of this identity sees
    // it as reserved.
    int reserved = identityMap.reserve();
    criticalDate$$2 = new CriticalDate();
    identityMap.put(reserved, criticalDate$$2);
    criticalDate$$2.date = parcel.readString();
    criticalDate$$2.offset = parcel.readInt();
    criticalDate$$2.displayName = parcel.readString();
    criticalDate$$2.confirmed = (parcel.readInt() == 1);
    criticalDate$$2.primaryKeyId = parcel.readString();
    criticalDate$$2.isConfirmable = (parcel.readInt() == 1);
    criticalDate$$2.offsetUnit = parcel.readInt();
    criticalDate$$2.name = parcel.readString();
    criticalDate$$2.confirmStatus = parcel.readString();
    criticalDate$$2.id = parcel.readString();
    criticalDate$$2.matterId = parcel.readString();
    criticalDate$$2.order = parcel.readInt();
    criticalDate$$2.status = parcel.readString();
    String enumValue$$2 = parcel.readString();
    // A null string restores a null type. Enum.valueOf throws IllegalArgumentException if the name
    // read matches no CalendarItemType constant.
    CalendarItemTypeAccessor.setCalendarItemType(criticalDate$$2, (enumValue$$2 == null ? (CalendarItem.CalendarItemType) null : Enum.valueOf(CalendarItem.CalendarItemType.class, enumValue$$2)));
    // Once every field is set, the instance is stored under the identity read from the parcel, so
    // later references return it.
    identityMap.put(identity, criticalDate$$2);
    return criticalDate$$2;
  }

}
