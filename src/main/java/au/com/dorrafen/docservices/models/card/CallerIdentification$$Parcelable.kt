package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import android.os.Parcelable
import ar.a_2
import ar.b_2
import ar.e_2
import ar.f_2

open class `CallerIdentification$$Parcelable`(private val callerIdentification: CallerIdentification?) : Parcelable, e_2<CallerIdentification> {

    override fun getParcel(): CallerIdentification? {
        return callerIdentification
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(callerIdentification, dest, flags, a_2())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CallerIdentification$$Parcelable`> = object : Parcelable.Creator<`CallerIdentification$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `CallerIdentification$$Parcelable`(read(source, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`CallerIdentification$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityRegistry: a_2): CallerIdentification {
            val identity = source.readInt()
            if (identityRegistry.a(identity)) {
                if (identityRegistry.d(identity)) {
                    // This is reached when the identity is already known and d reports it, so
                    // reading cannot go on.
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return (identityRegistry.b(identity) as CallerIdentification)
                }
            } else {
                val reservation = identityRegistry.g()
                val _result = CallerIdentification()
                identityRegistry.f(reservation, _result)

                // Assign basic fields
                b_2.c(CallerIdentification::class.java, _result, "phoneNumberString", source.readString())
                b_2.c(CallerIdentification::class.java, _result, "displayName", source.readString())


                // A negative size means the list was null. For example, -1 gives null, 0 gives an
                // empty list, and 2 reads two descriptors in order.
                val relatedMattersListSize = source.readInt()

                val relatedMattersListValue = if (relatedMattersListSize < 0) {
                    null
                } else {
                    val relatedMattersListTemp: MutableList<CallerIdMatterDescriptor> = ArrayList(relatedMattersListSize)
                    for (relatedMattersListIndex in 0 until relatedMattersListSize) {
                        // The same a_2 is passed down, as write() does, so identities written
                        // there resolve here.
                        relatedMattersListTemp.add(`CallerIdMatterDescriptor$$Parcelable`.read(source, identityRegistry))
                    }
                    relatedMattersListTemp
                }
                b_2.c(CallerIdentification::class.java, _result, "relatedMattersList", relatedMattersListValue)


                // displayNameLong comes after the list, in the same place write() puts it. Moving
                // it would misalign it with the list data.
                b_2.c(CallerIdentification::class.java, _result, "displayNameLong", source.readString())

                identityRegistry.f(identity, _result)
                return _result
            }
        }

        @JvmStatic
        fun write(value: CallerIdentification?, dest: Parcel, flags: Int, identityRegistry: a_2) {
            val identity = identityRegistry.c(value)
            // When c gives anything but -1, only that int is written. Every field, including the
            // list, is skipped.
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(identityRegistry.e(value))

                // Write basic fields
                dest.writeString(b_2.b(String::class.java, CallerIdentification::class.java, value, "phoneNumberString"))
                dest.writeString(b_2.b(String::class.java, CallerIdentification::class.java, value, "displayName"))


                // Resolve iterable field
                if (b_2.a(b_2.c_2<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList") == null) {
                    // -1 lets read() restore a null list instead of an empty one.
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(b_2.a(b_2.c_2<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList").size)


                    for (relatedMattersListItem in b_2.a(b_2.c_2<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList")) {
                        // Items share this a_2 and flags, so an item already written earlier is
                        // emitted as its identity alone.
                        `CallerIdMatterDescriptor$$Parcelable`.write(relatedMattersListItem, dest, flags, identityRegistry)
                    }
                }

                dest.writeString(b_2.b(String::class.java, CallerIdentification::class.java, value, "displayNameLong"))
            }
        }
    }
}
