/*
 * Turns a CalendarAttachment into parcel data and back for an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection. The static write and read take one
 * as a parameter, so a caller can share it across objects. All six fields of the model are
 * carried, including token, which the model itself exposes through no accessor.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of CalendarAttachment: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class CalendarAttachment$$Parcelable implements Parcelable, ParcelWrapper<CalendarAttachment> {

    private final CalendarAttachment calendarAttachment;

    public static final Parcelable.Creator<CalendarAttachment$$Parcelable> CREATOR = new Parcelable.Creator<CalendarAttachment$$Parcelable>() {
        @Override
        public CalendarAttachment$$Parcelable createFromParcel(Parcel parcel) {
            return new CalendarAttachment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CalendarAttachment$$Parcelable[] newArray(int size) {
            return new CalendarAttachment$$Parcelable[size];
        }
    };

    public CalendarAttachment$$Parcelable(CalendarAttachment calendarAttachment) {
        this.calendarAttachment = calendarAttachment;
    }

    @Override
    public CalendarAttachment getParcel() {
        return calendarAttachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(calendarAttachment, parcel, flags, new IdentityCollection());
    }

    public static void write(CalendarAttachment calendarAttachment, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: writing the same attachment twice with one collection gives key k plus six
        // fields, then k alone; reading the second k returns the object built from the first.
        int identity = identityMap.getKey(calendarAttachment);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (calendarAttachment == null) {
            parcel.writeInt(-1);
        } else {
            // Order: key, name, format, fileUrl, id, type, token. format and type are ints between
            // the strings, so moving one shifts every later read.
            parcel.writeInt(identityMap.put(calendarAttachment));
            parcel.writeString(calendarAttachment.name);
            parcel.writeInt(calendarAttachment.format);
            parcel.writeString(calendarAttachment.fileUrl);
            parcel.writeString(calendarAttachment.id);
            parcel.writeInt(calendarAttachment.type);
            parcel.writeString(calendarAttachment.token);
        }
    }

    public static CalendarAttachment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The object is registered under a reserved key before its fields are read, and under the
        // parcel's key once they are all set.
        int reserved = identityMap.reserve();
        CalendarAttachment calendarAttachment = new CalendarAttachment();
        identityMap.put(reserved, calendarAttachment);
        calendarAttachment.name = parcel.readString();
        calendarAttachment.format = parcel.readInt();
        calendarAttachment.fileUrl = parcel.readString();
        calendarAttachment.id = parcel.readString();
        calendarAttachment.type = parcel.readInt();
        calendarAttachment.token = parcel.readString();
        identityMap.put(identity, calendarAttachment);
        return calendarAttachment;
    }
}
