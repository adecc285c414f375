/*
 * Carries a PairingConfirmData through an Android Parcel by writing an identity key and then its
 * six strings, and reading them back in the same order. An IdentityCollection lets an object met
 * again in one pass be written as its key alone, and read() resolves such a key to the instance it
 * already built. The CREATOR builds the wrapper from a parcel through read(), and writeToParcel
 * goes through write().
 */
package au.com.dorrafen.docservices.models.twofa

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * getParcel returns the exact instance passed to the constructor, and describeContents reports no
 * special contents by returning 0.
 */
class `PairingConfirmData$$Parcelable`(private val pairingConfirmData: PairingConfirmData) : Parcelable, ParcelWrapper<PairingConfirmData> {
    override fun getParcel(): PairingConfirmData {
        return pairingConfirmData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new IdentityCollection is made for each write, and createFromParcel makes its own for each read.
        write(pairingConfirmData, out, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PairingConfirmData$$Parcelable`> = object : Parcelable.Creator<`PairingConfirmData$$Parcelable`> {
            override fun newArray(size: Int): Array<`PairingConfirmData$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): `PairingConfirmData$$Parcelable` {
                return `PairingConfirmData$$Parcelable`(read(`in`, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityRegistry: IdentityCollection): PairingConfirmData {
            // When containsKey(key) holds, the instance comes from get(key) and no strings are consumed. This
            // matches write() emitting only the key.
            val key = `in`.readInt()
            return if (identityRegistry.containsKey(key)) {
                // A key that is reserved but not yet filled means an instance loop, so reading
                // stops with ParcelerRuntimeException and no unfinished object is returned.
                if (identityRegistry.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityRegistry.get(key) as PairingConfirmData
            } else {
                // The empty object is registered under the reserved id before the strings are
                // read, so that id points at a real instance.
                val itemId = identityRegistry.reserve()
                val output = PairingConfirmData()
                identityRegistry.put(itemId, output)
                output.mfanonce = `in`.readString()
                output.code = `in`.readString()
                output.device_id = `in`.readString()
                output.device_description = `in`.readString()
                output.action = `in`.readString()
                output.device_type = `in`.readString()
                // This maps the stream's key to the result, so a later bare key in this read
                // resolves to the same object.
                identityRegistry.put(key, output)
                output
            }
        }

        @JvmStatic
        fun write(data: PairingConfirmData, out: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val key = identityRegistry.getKey(data)
            // A key other than -1 is written alone. Otherwise the new key from put(data) precedes
            // all six strings.
            if (key != -1) {
                out.writeInt(key)
            } else {
                out.writeInt(identityRegistry.put(data))
                // The strings go out in the order read() assigns them. Swapping any two would put
                // each value into the other field without error, because the parcel carries no
                // names.
                out.writeString(data.mfanonce)
                out.writeString(data.code)
                out.writeString(data.device_id)
                out.writeString(data.device_description)
                out.writeString(data.action)
                out.writeString(data.device_type)
            }
        }
    }
}
