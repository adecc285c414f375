/*
 * Flattens an Appointment into an Android Parcel and rebuilds it, along with its nested
 * attachments, attendees, organizer, online meeting and referenced appointment. write and read
 * walk the fields in one fixed order, so any change to one must be made to the other or every
 * later field is misread. Each top-level write or createFromParcel starts a fresh
 * IdentityCollection. It numbers objects as they are met, so an object seen again in the same
 * parcel is written as its number alone and read back as the same instance.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class Appointment$$Parcelable
  implements Parcelable, ParcelWrapper<Appointment>
{
  /**
   * Android finds this static CREATOR by name to rebuild the wrapper, and each parcel gets its own
   * identity registry, as in writeToParcel.
   */
  public static final Parcelable.Creator<Appointment$$Parcelable> CREATOR = new Parcelable.Creator<Appointment$$Parcelable>()
  {
    public Appointment$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Appointment$$Parcelable(Appointment$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public Appointment$$Parcelable[] newArray(int size)
    {
      return new Appointment$$Parcelable[size];
    }
  };
  private Appointment appointment$$0;
  
  public Appointment$$Parcelable(Appointment appointment)
  {
    this.appointment$$0 = appointment;
  }
  
  public static Appointment read(Parcel parcel, IdentityCollection identityRegistry)
  {
    // The leading number is either a back-reference to an object already read from this parcel or
    // the number of a new object whose fields follow.
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A reserved slot belongs to an object still being built, so there is no finished instance
      // to return and reading stops with an exception.
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Appointment)identityRegistry.get(identity);
    }
    // The new instance takes a reserved slot before any field is read, so a nested field carrying
    // this object's number can be answered with this instance instead of recursing.
    int reservedId = identityRegistry.reserve();
    Appointment appointment = new Appointment();
    identityRegistry.put(reservedId, appointment);
    appointment.matterNo = parcel.readString();
    appointment.attachmentDetails = CalendarAttachment$$Parcelable.read(parcel, identityRegistry);
    int attachmentCount = parcel.readInt();
    List<CalendarAttachment> attachments;
    // A negative count marks a null list, matching the -1 that write emits, while zero gives an
    // empty list, so null and empty stay distinct across the round trip.
    if (attachmentCount < 0) {
      attachments = null;
    } else {
      attachments = new ArrayList<>(attachmentCount);
      for (int j = 0; j < attachmentCount; j++) {
        attachments.add(CalendarAttachment$$Parcelable.read(parcel, identityRegistry));
      }
    }
    appointment.attachments = attachments;
    appointment.subject = parcel.readString();
    appointment.importance = parcel.readLong();
    appointment.timezone = parcel.readString();
    appointment.appointmentRef = read(parcel, identityRegistry);
    appointment.body = parcel.readString();
    appointment.primaryKeyId = parcel.readString();
    // Booleans travel as ints, and only 1 reads back as true; any other value reads as false.
    appointment.isConfirmable = parcel.readInt() == 1;
    appointment.isAllDay = parcel.readInt() == 1;
    appointment.criticalDateId = parcel.readString();
    appointment.isDeleted = parcel.readInt() == 1;
    appointment.end = parcel.readString();
    appointment.isConfirmed = parcel.readInt() == 1;
    appointment.id = parcel.readString();
    appointment.matterId = parcel.readString();
    appointment.isLegacy = parcel.readInt() == 1;
    appointment.reminder = parcel.readInt();
    int attendeeCount = parcel.readInt();
    List<People> attendees;
    if (attendeeCount < 0) {
      attendees = null;
    } else {
      attendees = new ArrayList<>(attendeeCount);
      for (int j = 0; j < attendeeCount; j++) {
        attendees.add(People$$Parcelable.read(parcel, identityRegistry));
      }
    }
    appointment.attendees = attendees;
    appointment.start = parcel.readString();
    appointment.isBillable = parcel.readInt() == 1;
    appointment.onlineMeeting = OnlineMeeting$$Parcelable.read(parcel, identityRegistry);
    appointment.organizer = People$$Parcelable.read(parcel, identityRegistry);
    appointment.location = parcel.readString();
    String typeName = parcel.readString();
    // The enum travels by constant name. Null stays null, and a name with no matching
    // CalendarItemType constant makes Enum.valueOf throw IllegalArgumentException.
    appointment.calendarItemType = typeName != null ? Enum.valueOf(CalendarItem.CalendarItemType.class, typeName) : null;
    identityRegistry.put(identity, appointment);
    return appointment;
  }
  
  /**
   * getKey gives -1 for an object not yet written to this parcel. Otherwise only its number is
   * written and read returns the earlier instance, so shared or repeated references are not
   * written twice.
   */
  public static void write(Appointment appointment, Parcel parcel, int flags, IdentityCollection identityRegistry)
  {
    int identity = identityRegistry.getKey(appointment);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // put assigns the next number, which is written ahead of all fields because that is where read
    // expects it.
    parcel.writeInt(identityRegistry.put(appointment));
    parcel.writeString(appointment.matterNo);
    CalendarAttachment$$Parcelable.write(appointment.attachmentDetails, parcel, flags, identityRegistry);
    // For example, three attachments write 3 followed by three nested records, and a null list
    // writes only -1.
    if (appointment.attachments == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(appointment.attachments.size());
      for (CalendarAttachment attachment : appointment.attachments) {
        CalendarAttachment$$Parcelable.write(attachment, parcel, flags, identityRegistry);
      }
    }
    parcel.writeString(appointment.subject);
    parcel.writeLong(appointment.importance);
    parcel.writeString(appointment.timezone);
    write(appointment.appointmentRef, parcel, flags, identityRegistry);
    parcel.writeString(appointment.body);
    parcel.writeString(appointment.primaryKeyId);
    parcel.writeInt(appointment.isConfirmable ? 1 : 0);
    parcel.writeInt(appointment.isAllDay ? 1 : 0);
    parcel.writeString(appointment.criticalDateId);
    parcel.writeInt(appointment.isDeleted ? 1 : 0);
    parcel.writeString(appointment.end);
    parcel.writeInt(appointment.isConfirmed ? 1 : 0);
    parcel.writeString(appointment.id);
    parcel.writeString(appointment.matterId);
    parcel.writeInt(appointment.isLegacy ? 1 : 0);
    parcel.writeInt(appointment.reminder);
    if (appointment.attendees == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(appointment.attendees.size());
      for (People people : appointment.attendees) {
        People$$Parcelable.write(people, parcel, flags, identityRegistry);
      }
    }
    parcel.writeString(appointment.start);
    parcel.writeInt(appointment.isBillable ? 1 : 0);
    OnlineMeeting$$Parcelable.write(appointment.onlineMeeting, parcel, flags, identityRegistry);
    People$$Parcelable.write(appointment.organizer, parcel, flags, identityRegistry);
    parcel.writeString(appointment.location);
    CalendarItem.CalendarItemType calendarItemType = appointment.calendarItemType;
    // Written by name rather than by ordinal, so reordering the enum constants keeps old parcels
    // readable, but renaming one does not.
    parcel.writeString(calendarItemType == null ? null : calendarItemType.name());
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public Appointment getParcel()
  {
    return this.appointment$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.appointment$$0, parcel, flags, new IdentityCollection());
  }
}
