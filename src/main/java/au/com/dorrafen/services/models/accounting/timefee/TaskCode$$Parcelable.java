/*
 * Wraps a TaskCode for Android parcels. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. On write, four string fields are
 * read by reflection by name and the rest through getters. On read, every field is set by
 * reflection by name, so renaming a TaskCode field breaks the names here at run time rather than
 * at compile time.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of TaskCode: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class TaskCode$$Parcelable implements Parcelable, ParcelWrapper<TaskCode> {

    /**
     * May be null, which write records as -1.
     */
    private final TaskCode taskCode;

    public static final Parcelable.Creator<TaskCode$$Parcelable> CREATOR = new Parcelable.Creator<TaskCode$$Parcelable>() {
        @Override
        public TaskCode$$Parcelable createFromParcel(Parcel parcel) {
            return new TaskCode$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TaskCode$$Parcelable[] newArray(int size) {
            return new TaskCode$$Parcelable[size];
        }
    };

    public TaskCode$$Parcelable(TaskCode taskCode) {
        this.taskCode = taskCode;
    }

    @Override
    public TaskCode getParcel() {
        return taskCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(taskCode, parcel, flags, new IdentityCollection());
    }

    public static void write(TaskCode taskCode, Parcel parcel, int flags, IdentityCollection identityMap) {
        // The instance is looked up before the null check, so a null is written as -1 only when
        // getKey returns -1 for it.
        int identity = identityMap.getKey(taskCode);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (taskCode == null) {
            parcel.writeInt(-1);
        } else {
            // Registers the instance and writes its new key, so any later reference to the same
            // object in this write records only that key.
            parcel.writeInt(identityMap.put(taskCode));
            for (String field : new String[]{"taskCodeGUID", "nameFileAs", "billingDescription", "taxCodeGUID"}) {
                parcel.writeString(InjectionUtil.getField(String.class, TaskCode.class, taskCode, field));
            }
            // Booleans are written as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(taskCode.isIncTax() ? 1 : 0);
            parcel.writeInt(taskCode.getBillingMode());
            parcel.writeInt(taskCode.getRateIndex());
            parcel.writeDouble(taskCode.getAmountRate());
            parcel.writeInt(taskCode.isTimed() ? 1 : 0);
            parcel.writeInt(taskCode.isDeleted() ? 1 : 0);
        }
    }

    public static TaskCode read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // -1 is the marker that write uses for null.
        if (identity == -1) {
            return null;
        }
        // A key already read from this parcel returns the same object, so shared references stay
        // shared.
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Binds a reserved key to the new object before its fields are read.
        int reserved = identityMap.reserve();
        TaskCode taskCode = new TaskCode();
        identityMap.put(reserved, taskCode);
        for (String field : new String[]{"taskCodeGUID", "nameFileAs", "billingDescription", "taxCodeGUID"}) {
            InjectionUtil.setField(TaskCode.class, taskCode, field, parcel.readString());
        }
        // Reads in the same order write used: incTax, billingMode, rateIndex, amountRate, timed,
        // deleted.
        InjectionUtil.setField(TaskCode.class, taskCode, "incTax", parcel.readInt() == 1);
        InjectionUtil.setField(TaskCode.class, taskCode, "billingMode", parcel.readInt());
        InjectionUtil.setField(TaskCode.class, taskCode, "rateIndex", parcel.readInt());
        InjectionUtil.setField(TaskCode.class, taskCode, "amountRate", parcel.readDouble());
        InjectionUtil.setField(TaskCode.class, taskCode, "timed", parcel.readInt() == 1);
        InjectionUtil.setField(TaskCode.class, taskCode, "deleted", parcel.readInt() == 1);
        // Also stores the object under the key read from the parcel, so later references that
        // carry that key find it.
        identityMap.put(identity, taskCode);
        return taskCode;
    }
}
