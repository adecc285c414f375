/*
 * Moves a PairingInitData into and out of an Android Parcel. It writes a key int and then, for an
 * object not yet in the IdentityCollection, its seven strings. read() consumes exactly what
 * write() produced: for a known key it returns the registered instance, and otherwise it builds a
 * new object and fills the strings in the same order. The wrapper's writeToParcel and the CREATOR
 * both start with an empty collection.
 */
package au.com.dorrafen.docservices.models.twofa

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one PairingInitData; getParcel returns that same instance and describeContents returns 0.
 */
class `PairingInitData$$Parcelable`(private val pairingInitData: PairingInitData) : Parcelable, ParcelWrapper<PairingInitData> {
    override fun getParcel(): PairingInitData {
        return pairingInitData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(pairingInitData, out, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PairingInitData$$Parcelable`> = object : Parcelable.Creator<`PairingInitData$$Parcelable`> {
            override fun newArray(size: Int): Array<`PairingInitData$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): `PairingInitData$$Parcelable` {
                return `PairingInitData$$Parcelable`(read(`in`, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityRegistry: IdentityCollection): PairingInitData {
            // The leading int is the key from write(). If containsKey(key) holds, no string fields follow.
            val key = `in`.readInt()
            return if (identityRegistry.containsKey(key)) {
                // A key that is reserved but not yet filled signals an instance loop, and the read
                // ends with ParcelerRuntimeException.
                if (identityRegistry.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityRegistry.get(key) as PairingInitData
            } else {
                // The new object is put under the reserved id before any of its strings are read.
                val itemId = identityRegistry.reserve()
                val output = PairingInitData()
                identityRegistry.put(itemId, output)
                output.access_token = `in`.readString()
                output.refresh_token = `in`.readString()
                output.password = `in`.readString()
                output.mfanonce = `in`.readString()
                output.secret = `in`.readString()
                output.token_type = `in`.readString()
                output.username = `in`.readString()
                // This records the stream key, so any later reference to that key in the same read
                // returns this object.
                identityRegistry.put(key, output)
                output
            }
        }

        @JvmStatic
        fun write(data: PairingInitData, out: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val key = identityRegistry.getKey(data)
            // Anything other than -1 from getKey(data) is written as a bare key. -1 leads to a fresh
            // key from put(data) plus every field.
            if (key != -1) {
                out.writeInt(key)
            } else {
                out.writeInt(identityRegistry.put(data))
                // All seven strings, including null ones, are written in the order read() assigns
                // them, and the Parcel keeps no field names that could catch a mismatch.
                out.writeString(data.access_token)
                out.writeString(data.refresh_token)
                out.writeString(data.password)
                out.writeString(data.mfanonce)
                out.writeString(data.secret)
                out.writeString(data.token_type)
                out.writeString(data.username)
            }
        }
    }
}
