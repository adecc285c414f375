/*
 * Wraps a CalendarAttachmentRm so Android can pass it in a Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and call the static write or read, which handle the
 * object's six fields in one fixed order. The identity collection lets a reference already seen in
 * the same pass be sent as its key alone, and read uses reservations to catch an instance that
 * refers back to itself while it is still being built.
 */
package au.com.dorrafen.docservices.models.realm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalendarAttachmentRm$$Parcelable
    implements Parcelable, ParcelWrapper<au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm> {

  private au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm calendarAttachmentRm;

  public CalendarAttachmentRm$$Parcelable(au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm calendarAttachmentRm) {
    this.calendarAttachmentRm = calendarAttachmentRm;
  }

  @Override
  public au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm getParcel() {
    return calendarAttachmentRm;
  }

  public static final Parcelable.Creator<CalendarAttachmentRm$$Parcelable> CREATOR = new Parcelable.Creator<CalendarAttachmentRm$$Parcelable>() {
    @Override
    public CalendarAttachmentRm$$Parcelable createFromParcel(Parcel parcel) {
      return new CalendarAttachmentRm$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CalendarAttachmentRm$$Parcelable[] newArray(int size) {
      return new CalendarAttachmentRm$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(calendarAttachmentRm, parcel, flags, new IdentityCollection());
  }


  public static au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm read(Parcel parcel, IdentityCollection identityCollection) {
    int id = parcel.readInt();
    // A known key means either the object is finished and is returned as-is, or its slot is only
    // reserved because construction is still under way, which aborts the read.
    if (identityCollection.containsKey(id)) {
      if (identityCollection.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm) identityCollection.get(id);
    } else {
      au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm calendarAttachmentRm;
      // Reserving before construction marks the object as in progress; it is stored under the
      // reservation, then under the parcel's key once every field has been read.
      int reservation = identityCollection.reserve();
      calendarAttachmentRm = new au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm();
      identityCollection.put(reservation, calendarAttachmentRm);
      // The read order must match write exactly, because Parcel reads are positional; any mismatch
      // shifts every later value.
      calendarAttachmentRm.realmSet$name(parcel.readString());
      calendarAttachmentRm.realmSet$format(parcel.readInt());
      calendarAttachmentRm.realmSet$fileUrl(parcel.readString());
      calendarAttachmentRm.realmSet$id(parcel.readString());
      calendarAttachmentRm.realmSet$type(parcel.readInt());
      calendarAttachmentRm.realmSet$token(parcel.readString());
      identityCollection.put(id, calendarAttachmentRm);
      return calendarAttachmentRm;
    }
  }

  public static void write(au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm calendarAttachmentRm, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an object not yet written; a first write stores it under a new key,
    // say 0, and writes 0 followed by the six fields, while a second write of the same object in
    // that pass writes just 0.
    int id = identityCollection.getKey(calendarAttachmentRm);
    if (id != -1) {
      // Reference was already written, write its id only
      parcel.writeInt(id);
    } else {
      // Object was not written yet, so add it and continue writing
      parcel.writeInt(identityCollection.put(calendarAttachmentRm));
      parcel.writeString(calendarAttachmentRm.realmGet$name());
      parcel.writeInt(calendarAttachmentRm.realmGet$format());
      parcel.writeString(calendarAttachmentRm.realmGet$fileUrl());
      parcel.writeString(calendarAttachmentRm.realmGet$id());
      parcel.writeInt(calendarAttachmentRm.realmGet$type());
      parcel.writeString(calendarAttachmentRm.realmGet$token());
    }
  }
}
