/*
 * Turns a SimpleMatterType into Parcel data and back through Parceler's IdentityCollection. write
 * puts a key followed by the three strings, or the key alone when the same instance was already
 * written into this parcel, and read undoes that. Each top-level writeToParcel and
 * createFromParcel starts a new IdentityCollection, so sharing is tracked only within one parcel.
 */
package au.com.dorrafen.compose.util

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a SimpleMatterType, which may be null, so it can be passed in an Android Parcel.
 */
class `SimpleMatterType$$Parcelable`(private val parcel: SimpleMatterType?): Parcelable, ParcelWrapper<SimpleMatterType> {
    override fun getParcel(): SimpleMatterType? = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeparcel: Parcel, flags: Int) {
        write(parcel, writeparcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`SimpleMatterType$$Parcelable`> = object : Parcelable.Creator<`SimpleMatterType$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SimpleMatterType$$Parcelable` {
                return `SimpleMatterType$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `SimpleMatterType$$Parcelable`?> {
                return arrayOfNulls<`SimpleMatterType$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): SimpleMatterType? {
            val reuseId = parcel.readInt()
            // A key already seen gives back the instance built for it; a key that is only reserved
            // means that instance is still being built, and reading stops with an exception.
            if (identityRegistry.containsKey(reuseId)) {
                if (identityRegistry.isReserved(reuseId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identityRegistry.get<SimpleMatterType?>(reuseId)
                }
            }
            // A fresh key is reserved before the strings are read. A null string written comes
            // back as "", so a null name written and read back becomes an empty name.
            val id = identityRegistry.reserve()
            // The fields are constructor values, so they are read before the instance exists.
            val instance = SimpleMatterType(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
            identityRegistry.put(id, instance)
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: SimpleMatterType?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            // -1 means this instance has not been written to this parcel yet; any other key is
            // written alone, and read resolves it to the earlier instance.
            val reuseId = identityRegistry.getKey(instance)
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                parcel.writeInt(identityRegistry.put(instance))
                // read hands these three strings to the constructor in this same order, so adding
                // or moving one needs the same change there.
                parcel.writeString(instance!!.id)
                parcel.writeString(instance.name)
                parcel.writeString(instance.state)
            }
        }
    }
}
