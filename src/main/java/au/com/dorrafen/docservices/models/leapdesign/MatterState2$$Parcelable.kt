package au.com.dorrafen.docservices.models.leapdesign

import android.os.Parcel
import android.os.Parcelable

import ar.a_2
import ar.b_2
import ar.c_2
import ar.e_2
import ar.f_2

import java.util.HashMap

/**
 * Wraps a MatterState2 for Parcel transport; the field order must match between read and write.
 */
class `MatterState2$$Parcelable`(private var matterState2: MatterState2?) : Parcelable, e_2<MatterState2> {

    override fun getParcel() = matterState2

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new a_2 is made per call, so nothing carries over between separate writes.
        write(matterState2, dest, flags, a_2())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`MatterState2$$Parcelable`> = object : Parcelable.Creator<`MatterState2$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `MatterState2$$Parcelable`(read(source, a_2()))
            override fun newArray(size: Int): Array<`MatterState2$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(source: Parcel, parcelIdentityRegistry: a_2): MatterState2 {
            val identity = source.readInt()
            // An identity seen before refers to an instance that was already read
            if (parcelIdentityRegistry.a(identity)) {
                if (!parcelIdentityRegistry.d(identity)) {
                    return parcelIdentityRegistry.b(identity) as MatterState2
                } else {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
            }
            val matterState2: MatterState2
            val reservation = parcelIdentityRegistry.g()
            matterState2 = MatterState2()
            parcelIdentityRegistry.f(reservation, matterState2)

            // The read order matterTypeId, name, alias, deleteCode must match write.
            b_2.c(MatterState2::class.java, matterState2, "matterTypeId", source.readString())
            b_2.c(MatterState2::class.java, matterState2, "name", source.readString())
            // A negative size stands for a null map
            val size = source.readInt()
            // The map stays null for a negative size, so null and empty survive the round trip
            // separately.
            var map: HashMap<String?, String?>? = null
            if (size >= 0) {
                map = HashMap(c_2.a(size))
                var i = 0
                // Each entry is read as a key string followed by its value string.
                while (i < size) {
                    var mapKey: String?
                    mapKey = source.readString()
                    var mapValue: String?
                    mapValue = source.readString()
                    // If a key repeats, the later value replaces the earlier one.
                    map[mapKey] = mapValue
                    i++
                }
            }
            b_2.c(MatterState2::class.java, matterState2, "alias", map)
            b_2.c(MatterState2::class.java, matterState2, "deleteCode", source.readString())

            parcelIdentityRegistry.f(identity, matterState2)
            return matterState2
        }

        @JvmStatic
        fun write(matterState2: MatterState2?, dest: Parcel, flags: Int, parcelIdentityRegistry: a_2) {
            val identity = parcelIdentityRegistry.c(matterState2)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            dest.writeInt(parcelIdentityRegistry.e(matterState2))
            dest.writeString(b_2.b(String::class.java, MatterState2::class.java, matterState2, "matterTypeId"))
            dest.writeString(b_2.b(String::class.java, MatterState2::class.java, matterState2, "name"))
            // A null alias is written as -1 and an empty one as 0; read depends on this.
            if (b_2.a(b_2.c_2<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias") == null) {
                dest.writeInt(-1)
            } else {
                // For example, {a=x, b=y} writes 2, then a, x, b, y.
                dest.writeInt(b_2.a(b_2.c_2<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias").size)
                for ((key, value) in b_2.a(b_2.c_2<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias")) {
                    var entryKey: String?
                    entryKey = key
                    dest.writeString(entryKey)
                    var entryValue: String?
                    entryValue = value
                    dest.writeString(entryValue)
                }
            }
            // deleteCode comes after the last map entry, matching the read order.
            dest.writeString(b_2.b(String::class.java, MatterState2::class.java, matterState2, "deleteCode"))
        }
    }
}
