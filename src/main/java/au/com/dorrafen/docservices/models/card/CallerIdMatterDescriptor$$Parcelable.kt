/*
 * Wraps a CallerIdMatterDescriptor for an Android Parcel, with static read and write that
 * CallerIdentification's parcel code also calls for each related matter. A record is an identity
 * int followed, on first sight only, by fileNumber, description, matterId and matterType strings,
 * in that order on both sides. The IdentityCollection passed in decides what counts as already
 * seen. Callers that share one across a list get repeated objects written once and read back as
 * one instance.
 */
package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `CallerIdMatterDescriptor$$Parcelable`(private val callerIdMatterDescriptor: CallerIdMatterDescriptor?) : Parcelable, ParcelWrapper<CallerIdMatterDescriptor> {

    override fun getParcel(): CallerIdMatterDescriptor? {
        return callerIdMatterDescriptor
    }

    /**
     * No file descriptors are carried, so this is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(callerIdMatterDescriptor, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CallerIdMatterDescriptor$$Parcelable`> = object : Parcelable.Creator<`CallerIdMatterDescriptor$$Parcelable`> {
            // A top-level read starts with a new IdentityCollection. Nested reads from CallerIdentification pass
            // in their own IdentityCollection instead.
            override fun createFromParcel(source: Parcel) = `CallerIdMatterDescriptor$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`CallerIdMatterDescriptor$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityRegistry: IdentityCollection): CallerIdMatterDescriptor {
            // For example, if this registry already holds a finished object under identity 3,
            // reading 3 again returns that object and consumes no strings.
            val identity = source.readInt()
            if (identityRegistry.containsKey(identity)) {
                if (identityRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return (identityRegistry.get(identity) as CallerIdMatterDescriptor)
                }
            } else {
                val reservation = identityRegistry.reserve()
                // Registered under a reservation first, then under the written identity once all
                // four strings are set.
                val _result = CallerIdMatterDescriptor()
                identityRegistry.put(reservation, _result)

                // Assign basic fields
                InjectionUtil.setField(CallerIdMatterDescriptor::class.java, _result, "fileNumber", source.readString())
                InjectionUtil.setField(CallerIdMatterDescriptor::class.java, _result, "description", source.readString())
                InjectionUtil.setField(CallerIdMatterDescriptor::class.java, _result, "matterId", source.readString())
                InjectionUtil.setField(CallerIdMatterDescriptor::class.java, _result, "matterType", source.readString())

                identityRegistry.put(identity, _result)
                return _result
            }
        }
        @JvmStatic
        fun write(value: CallerIdMatterDescriptor?, dest: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            // getKey gives -1 for a value new to this registry, and put then assigns the identity
            // that is written.
            val identity = identityRegistry.getKey(value)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(identityRegistry.put(value))

                // Write basic fields
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdMatterDescriptor::class.java, value, "fileNumber"))
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdMatterDescriptor::class.java, value, "description"))
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdMatterDescriptor::class.java, value, "matterId"))
                dest.writeString(InjectionUtil.getField(String::class.java, CallerIdMatterDescriptor::class.java, value, "matterType"))
            }
            }
        }
    }
