/*
 * Wraps a CallerIdentification for an Android Parcel and holds the static read and write that lay
 * it out in this order: an identity int, phoneNumberString, displayName, the related matters list,
 * then displayNameLong. The list is written as a count followed by one descriptor record per item.
 * Each item goes through CallerIdMatterDescriptor's parcel code with the same IdentityCollection
 * and flags. Read must consume exactly what write produced, in the same order, so a field added,
 * removed or moved has to change both methods together.
 */
package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `CallerIdentification$$Parcelable`(private val callerIdentification: CallerIdentification?) : Parcelable, ParcelWrapper<CallerIdentification> {

    override fun getParcel(): CallerIdentification? {
        return callerIdentification
    }

    /**
     * 0 tells Android that no file descriptors are inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(callerIdentification, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CallerIdentification$$Parcelable`> = object : Parcelable.Creator<`CallerIdentification$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `CallerIdentification$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`CallerIdentification$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityRegistry: IdentityCollection): CallerIdentification? {
            // If this identity is already finished in the same registry, the earlier object is
            // returned and nothing more is consumed for it.
            val identity = source.readInt()
            if (identityRegistry.containsKey(identity)) {
                if (identityRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return (identityRegistry.get(identity) as CallerIdentification?)
                }
            } else {
                val reservation = identityRegistry.reserve()
                // Registered under a reservation before any field is read, while its list items
                // are still to come.
                val _result = CallerIdentification()
                identityRegistry.put(reservation, _result)

                // Assign basic fields
                InjectionUtil.setField(CallerIdentification::class.java, _result, "phoneNumberString", source.readString())
                InjectionUtil.setField(CallerIdentification::class.java, _result, "displayName", source.readString())


                // A negative count marks a list that was null when written; otherwise exactly this
                // many descriptor records follow.
                val relatedMattersListSize = source.readInt()

                // For example, a count of 2 reads two records into a new list, and a count of 0
                // gives an empty list, not null.
                val relatedMattersListValue = if (relatedMattersListSize < 0) {
                    null
                } else {
                    val relatedMattersListTemp: MutableList<CallerIdMatterDescriptor> = ArrayList(relatedMattersListSize)
                    for (relatedMattersListIndex in 0 until relatedMattersListSize) {
                        // The same IdentityCollection is passed down, as write() does, so identities written
                        // there resolve here.
                        relatedMattersListTemp.add(`CallerIdMatterDescriptor$$Parcelable`.read(source, identityRegistry))
                    }
                    relatedMattersListTemp
                }
                // Set by name, so renaming the property in CallerIdentification would make this
                // call fail.
                InjectionUtil.setField(CallerIdentification::class.java, _result, "relatedMattersList", relatedMattersListValue)


                InjectionUtil.setField(CallerIdentification::class.java, _result, "displayNameLong", source.readString())

                // Only now is the written identity mapped to the finished object, so later
                // references to that identity resolve to this instance.
                identityRegistry.put(identity, _result)
                return _result
            }
        }

        @JvmStatic
        fun write(value: CallerIdentification?, dest: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            // -1 means this registry is seeing the value for the first time; any other key is
            // written alone and no fields follow.
            val identity = identityRegistry.getKey(value)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(identityRegistry.put(value))

                // Write basic fields
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdentification::class.java, value, "phoneNumberString"))
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdentification::class.java, value, "displayName"))


                // Resolve iterable field
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList").size)


                    // If one descriptor object sits at two positions, read returns that same
                    // object at both, since the second record is only its identity.
                    for (relatedMattersListItem in InjectionUtil.getField(InjectionUtil.GenericType<List<CallerIdMatterDescriptor>>(), CallerIdentification::class.java, value, "relatedMattersList")) {
                        // Items share this IdentityCollection and flags, so an item already written earlier is
                        // emitted as its identity alone.
                        `CallerIdMatterDescriptor$$Parcelable`.write(relatedMattersListItem, dest, flags, identityRegistry)
                    }
                }

                // Written after the list, matching the last readString in read.
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdentification::class.java, value, "displayNameLong"))
            }
        }
    }
}
