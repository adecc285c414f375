/*
 * Turns a CalendarDocument into parcel data and back for an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection. The static write and read take one
 * as a parameter, so it can be shared across several objects. All four fields are strings: name,
 * ext, id and precedentId.
 */
package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of CalendarDocument: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class CalendarDocument$$Parcelable implements Parcelable, ParcelWrapper<CalendarDocument> {

    private final CalendarDocument calendarDocument;

    public static final Parcelable.Creator<CalendarDocument$$Parcelable> CREATOR = new Parcelable.Creator<CalendarDocument$$Parcelable>() {
        @Override
        public CalendarDocument$$Parcelable createFromParcel(Parcel parcel) {
            return new CalendarDocument$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CalendarDocument$$Parcelable[] newArray(int size) {
            return new CalendarDocument$$Parcelable[size];
        }
    };

    public CalendarDocument$$Parcelable(CalendarDocument calendarDocument) {
        this.calendarDocument = calendarDocument;
    }

    @Override
    public CalendarDocument getParcel() {
        return calendarDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(calendarDocument, parcel, flags, new IdentityCollection());
    }

    public static void write(CalendarDocument calendarDocument, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: one CalendarDocument written twice with one collection yields key k and four
        // strings, then k alone; read rebuilds it at the first k and returns that object at the
        // second.
        int identity = identityMap.getKey(calendarDocument);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (calendarDocument == null) {
            parcel.writeInt(-1);
        } else {
            // Strings go out as name, ext, id, precedentId, each possibly null. Since all are
            // strings, swapping two here without swapping them in read silently mixes the fields.
            parcel.writeInt(identityMap.put(calendarDocument));
            parcel.writeString(calendarDocument.name);
            parcel.writeString(calendarDocument.ext);
            parcel.writeString(calendarDocument.id);
            parcel.writeString(calendarDocument.precedentId);
        }
    }

    public static CalendarDocument read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Putting the new object under a reserved key before reading and under the parcel's key
        // afterwards ties that key to this instance for the rest of the read.
        int reserved = identityMap.reserve();
        CalendarDocument calendarDocument = new CalendarDocument();
        identityMap.put(reserved, calendarDocument);
        calendarDocument.name = parcel.readString();
        calendarDocument.ext = parcel.readString();
        calendarDocument.id = parcel.readString();
        calendarDocument.precedentId = parcel.readString();
        identityMap.put(identity, calendarDocument);
        return calendarDocument;
    }
}
