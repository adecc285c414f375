package au.com.dorrafen.docservices.models.diary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Todo$$Parcelable
implements Parcelable,
ParcelWrapper<Todo> {
    public static final Parcelable.Creator<Todo$$Parcelable> CREATOR = new Parcelable.Creator<Todo$$Parcelable>(){

        public Todo$$Parcelable createFromParcel(Parcel parcel) {
            return new Todo$$Parcelable(Todo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Todo$$Parcelable[] newArray(int size) {
            return new Todo$$Parcelable[size];
        }
    };
    private Todo todo$$0;

    public Todo$$Parcelable(Todo todo) {
        this.todo$$0 = todo;
    }

    /**
     * The leading int is either an identity already present in the map, which returns the earlier
     * instance, or a new one, after which every field follows in the same order that write
     * produces.
     */
    public static Todo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is still only reserved cannot be handed back as a finished
            // instance, so reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Todo) identityMap.get(identity);
        }
        Todo todo = new Todo();
        int reservedIdentity = identityMap.reserve();
        identityMap.put(reservedIdentity, todo);
        todo.owner = People$$Parcelable.read(parcel, identityMap);
        todo.matterNo = parcel.readString();
        // A count of -1 gives a null list and 0 an empty one; a count of 2 reads exactly two
        // CalendarAttachment entries, each through its own identity check.
        int attachmentCount = parcel.readInt();
        ArrayList<CalendarAttachment> attachments = attachmentCount < 0 ? null : new ArrayList<CalendarAttachment>(attachmentCount);
        if (attachmentCount >= 0) {
            for (int i = 0; i < attachmentCount; ++i) {
                attachments.add(CalendarAttachment$$Parcelable.read(parcel, identityMap));
            }
        }
        todo.attachments = attachments;
        // Booleans travel as ints, and only 1 reads as true, so any other value gives false.
        boolean legacy = parcel.readInt() == 1;
        todo.isLegacy = legacy;
        todo.criticalDate = CriticalDateRef$$Parcelable.read(parcel, identityMap);
        todo.subject = parcel.readString();
        todo.timezone = parcel.readString();
        todo.importance = parcel.readLong();
        todo.document = CalendarDocument$$Parcelable.read(parcel, identityMap);
        todo.start = parcel.readString();
        int assigneeCount = parcel.readInt();
        ArrayList<People> assignees = assigneeCount < 0 ? null : new ArrayList<People>(assigneeCount);
        if (assigneeCount >= 0) {
            for (int i = 0; i < assigneeCount; ++i) {
                assignees.add(People$$Parcelable.read(parcel, identityMap));
            }
        }
        todo.assignees = assignees;
        todo.completed = parcel.readString();
        todo.body = parcel.readString();
        todo.primaryKeyId = parcel.readString();
        boolean deleted = parcel.readInt() == 1;
        todo.isDeleted = deleted;
        todo.due = parcel.readString();
        todo.id = parcel.readString();
        todo.matterId = parcel.readString();
        todo.status = parcel.readString();
        String typeName = parcel.readString();
        // The type travels as its constant name: null gives null, and a name with no matching
        // constant makes Enum.valueOf throw IllegalArgumentException.
        todo.calendarItemType = typeName != null ? Enum.valueOf(CalendarItem.CalendarItemType.class, typeName) : null;
        identityMap.put(identity, todo);
        return todo;
    }

    public static void write(Todo todo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(todo);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(todo));
        People$$Parcelable.write(todo.owner, parcel, flags, identityMap);
        parcel.writeString(todo.matterNo);
        List<CalendarAttachment> attachments = todo.attachments;
        // Writing -1 for null rather than 0 keeps a null list distinct from an empty one when read
        // back.
        if (attachments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(attachments.size());
            Iterator<CalendarAttachment> iterator = todo.attachments.iterator();
            while (iterator.hasNext()) {
                CalendarAttachment$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
            }
        }
        boolean legacy = todo.isLegacy;
        int legacyValue = legacy ? 1 : 0;
        parcel.writeInt(legacyValue);
        CriticalDateRef$$Parcelable.write(todo.criticalDate, parcel, flags, identityMap);
        parcel.writeString(todo.subject);
        parcel.writeString(todo.timezone);
        parcel.writeLong(todo.importance);
        CalendarDocument$$Parcelable.write(todo.document, parcel, flags, identityMap);
        parcel.writeString(todo.start);
        List<People> assignees = todo.assignees;
        if (assignees == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(assignees.size());
            Iterator<People> iterator = todo.assignees.iterator();
            while (iterator.hasNext()) {
                People$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(todo.completed);
        parcel.writeString(todo.body);
        parcel.writeString(todo.primaryKeyId);
        boolean deleted = todo.isDeleted;
        int deletedValue = deleted ? 1 : 0;
        parcel.writeInt(deletedValue);
        parcel.writeString(todo.due);
        parcel.writeString(todo.id);
        parcel.writeString(todo.matterId);
        parcel.writeString(todo.status);
        CalendarItem.CalendarItemType calendarItemType = todo.calendarItemType;
        // The constant's name() is written, so the name must still exist in CalendarItemType when
        // the parcel is read.
        parcel.writeString(calendarItemType == null ? null : calendarItemType.name());
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public Todo getParcel() {
        return this.todo$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Todo$$Parcelable.write(this.todo$$0, parcel, flags, new IdentityCollection());
    }

}
