package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import android.os.Parcelable
import ar.a_2
import ar.b_2
import ar.e_2
import ar.f_2

/**
 * Parcel wrapper for a possibly null descriptor. It is also used by CallerIdentification for each
 * list item.
 */
open class `CallerIdMatterDescriptor$$Parcelable`(private val callerIdMatterDescriptor: CallerIdMatterDescriptor?) : Parcelable, e_2<CallerIdMatterDescriptor> {

    override fun getParcel(): CallerIdMatterDescriptor? {
        return callerIdMatterDescriptor
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(callerIdMatterDescriptor, dest, flags, a_2())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CallerIdMatterDescriptor$$Parcelable`> = object : Parcelable.Creator<`CallerIdMatterDescriptor$$Parcelable`> {
            // A top-level read starts with a new a_2. Nested reads from CallerIdentification pass
            // in their own a_2 instead.
            override fun createFromParcel(source: Parcel) = `CallerIdMatterDescriptor$$Parcelable`(read(source, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`CallerIdMatterDescriptor$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityRegistry: a_2): CallerIdMatterDescriptor {
            val identity = source.readInt()
            if (identityRegistry.a(identity)) {
                if (identityRegistry.d(identity)) {
                    // This is reached when the identity is already known and d reports it, so
                    // reading cannot go on.
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return (identityRegistry.b(identity) as CallerIdMatterDescriptor)
                }
            } else {
                // The instance is passed to f before its fields are filled, and again under its
                // identity after.
                val reservation = identityRegistry.g()
                val _result = CallerIdMatterDescriptor()
                identityRegistry.f(reservation, _result)

                // Assign basic fields
                b_2.c(CallerIdMatterDescriptor::class.java, _result, "fileNumber", source.readString())
                // The read order is fileNumber, description, matterId, matterType. It must stay
                // identical to write().
                b_2.c(CallerIdMatterDescriptor::class.java, _result, "description", source.readString())
                b_2.c(CallerIdMatterDescriptor::class.java, _result, "matterId", source.readString())
                b_2.c(CallerIdMatterDescriptor::class.java, _result, "matterType", source.readString())

                identityRegistry.f(identity, _result)
                return _result
            }
        }
        @JvmStatic
        fun write(value: CallerIdMatterDescriptor?, dest: Parcel, flags: Int, identityRegistry: a_2) {
            val identity = identityRegistry.c(value)
            // A value for which c gives anything but -1 is written as that int alone, with no
            // fields after it.
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(identityRegistry.e(value))

                // Write basic fields
                dest.writeString(b_2.b(String::class.java, CallerIdMatterDescriptor::class.java, value, "fileNumber"))
                dest.writeString(b_2.b(String::class.java, CallerIdMatterDescriptor::class.java, value, "description"))
                dest.writeString(b_2.b(String::class.java, CallerIdMatterDescriptor::class.java, value, "matterId"))
                dest.writeString(b_2.b(String::class.java, CallerIdMatterDescriptor::class.java, value, "matterType"))
            }
            }
        }
    }
