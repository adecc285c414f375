/*
 * Wraps an AlternativeAddressSettings so Android can send it in a Parcel, with static read and
 * write that turn it into an identity int plus endDate and startDate strings and back.
 * writeToParcel and CREATOR each begin with a new IdentityCollection and hand it to write or read.
 * Both sides must keep the same field order. Fields are reached by name through InjectionUtil, so
 * renaming a model property makes these calls fail.
 */
package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `AlternativeAddressSettings$$Parcelable`(private val alternativeAddressSettings: AlternativeAddressSettings?) : Parcelable, ParcelWrapper<AlternativeAddressSettings> {

    override fun getParcel(): AlternativeAddressSettings? {
        return alternativeAddressSettings
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write gets a new IdentityCollection, just as createFromParcel gets a new one for
        // reading.
        write(alternativeAddressSettings, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AlternativeAddressSettings$$Parcelable`> = object : Parcelable.Creator<`AlternativeAddressSettings$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `AlternativeAddressSettings$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`AlternativeAddressSettings$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityRegistry: IdentityCollection): AlternativeAddressSettings {
            val identity = source.readInt()
            // An identity already finished in this registry returns the earlier instance without
            // reading any fields; a reserved one throws instead.
            if (identityRegistry.containsKey(identity)) {
                if (identityRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return (identityRegistry.get(identity) as AlternativeAddressSettings)
                }
            } else {
                val reservation = identityRegistry.reserve()
                // Needs the model's no-argument constructor, and the instance is registered under
                // a reservation before the strings are read.
                val _result = AlternativeAddressSettings()
                identityRegistry.put(reservation, _result)

                // Assign basic fields
                InjectionUtil.setField(AlternativeAddressSettings::class.java, _result, "endDate", source.readString())
                InjectionUtil.setField(AlternativeAddressSettings::class.java, _result, "startDate", source.readString())

                identityRegistry.put(identity, _result)
                return _result
            }
        }
        @JvmStatic
        fun write(value: AlternativeAddressSettings?, dest: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val identity = identityRegistry.getKey(value)
            // -1 means this registry has not seen the value; a known value is written as its
            // identity alone, with no strings after it.
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(identityRegistry.put(value))

                // Write basic fields
                dest.writeString(InjectionUtil.getField(String::class.java, AlternativeAddressSettings::class.java, value, "endDate"))
                dest.writeString(InjectionUtil.getField(String::class.java, AlternativeAddressSettings::class.java, value, "startDate"))
            }
            }
        }
    }
