/*
 * Writes and reads a RecipientEntry to and from an Android Parcel through Parceler, keeping
 * phoneNumber and fullName. Each instance is written as an integer id from an IdentityCollection.
 * The first occurrence is followed by its two strings, and later occurrences are written as the id
 * alone. Because of this, read must consume the strings in the same order that write emits them.
 * The CREATOR rebuilds the wrapper by calling read with a fresh collection.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RecipientEntry$$Parcelable`
constructor(
    private val recipientEntry: RecipientEntry?
) : Parcelable, ParcelWrapper<RecipientEntry> {

    override fun getParcel(): RecipientEntry? {
        return recipientEntry
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(recipientEntry, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RecipientEntry$$Parcelable`> = object : Parcelable.Creator<`RecipientEntry$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RecipientEntry$$Parcelable` {
                return `RecipientEntry$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RecipientEntry$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, reg: IdentityCollection): RecipientEntry {
            // The id picks the branch. An unseen id builds a new instance, and a registered id
            // reuses that instance. An id that is only reserved means a reference loop.
            val id = `in`.readInt()
            return if (!reg.containsKey(id)) {
                // Reserve a slot first so a reference back to this instance is detected as a loop
                val reservation = reg.reserve()
                val parcel = RecipientEntry()
                reg.put(reservation, parcel)
                InjectionUtil.setField(RecipientEntry::class.java, parcel, "phoneNumber", `in`.readString())
                InjectionUtil.setField(RecipientEntry::class.java, parcel, "fullName", `in`.readString())
                // Registers the instance under its stream id, so that later occurrences of that id
                // resolve to this same object.
                reg.put(id, parcel)
                parcel
            } else if (!reg.isReserved(id)) {
                reg.get(id) as RecipientEntry
            } else {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
        }

        @JvmStatic
        fun write(v: RecipientEntry?, dest: Parcel, flags: Int, reg: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. In that case put assigns the id,
            // which is written ahead of the two strings.
            val id = reg.getKey(v)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(reg.put(v))
                dest.writeString(InjectionUtil.getField(String::class.java, RecipientEntry::class.java, v, "phoneNumber"))
                dest.writeString(InjectionUtil.getField(String::class.java, RecipientEntry::class.java, v, "fullName"))
            }
        }
    }
}
