/*
 * Writes a PairedDeviceInfo into an Android Parcel and rebuilds it, using an IdentityCollection so
 * that an object met again in one pass is written as its key alone. CREATOR and writeToParcel each
 * start with a fresh collection and then call read or write. Those two must produce and consume
 * the same sequence: a key int, then eight fields in a fixed order, but only the first time an
 * object is seen. Each nullable Boolean takes one int when null and two ints otherwise.
 */
package au.com.dorrafen.docservices.models.twofa

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one PairedDeviceInfo so it can travel as a Parcelable; getParcel returns that same wrapped
 * instance.
 */
class `PairedDeviceInfo$$Parcelable`(private val pairedDeviceInfo: PairedDeviceInfo) : Parcelable, ParcelWrapper<PairedDeviceInfo> {
    override fun getParcel(): PairedDeviceInfo {
        return pairedDeviceInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(pairedDeviceInfo, out, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PairedDeviceInfo$$Parcelable`> = object : Parcelable.Creator<`PairedDeviceInfo$$Parcelable`> {
            override fun newArray(size: Int): Array<`PairedDeviceInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): `PairedDeviceInfo$$Parcelable` {
                return `PairedDeviceInfo$$Parcelable`(read(`in`, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityRegistry: IdentityCollection): PairedDeviceInfo {
            // The leading int is the key from write(). When containsKey(key) holds, no field data follows
            // it, so nothing more is read.
            val key = `in`.readInt()
            return if (identityRegistry.containsKey(key)) {
                // A key that is reserved but not yet filled marks an instance loop, so reading
                // stops with an exception and no half-built object is returned.
                if (identityRegistry.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityRegistry.get(key) as PairedDeviceInfo
            } else {
                // The new object is registered under the reserved id before any field is read, so
                // the registry already holds it while its fields are filled.
                val itemId = identityRegistry.reserve()
                val output = PairedDeviceInfo()
                identityRegistry.put(itemId, output)
                output.trustExpiresOn = `in`.readString()
                // This mirrors write(). A -1 reads as null and uses up one int; any other marker
                // is followed by a value int, where 1 means true. For trusted = false the stream
                // holds 1, 0, and this line yields false.
                output.trusted = if ((`in`.readInt()) < 0) null else `in`.readInt() == 1
                output.description = `in`.readString()
                output.lastChallenge = `in`.readString()
                output.type = `in`.readString()
                output.userId = `in`.readString()
                output.deviceId = `in`.readString()
                output.paired = if ((`in`.readInt()) < 0) null else `in`.readInt() == 1
                // This stores the finished object under the key taken from the stream, so a later
                // bare key in the same read returns this instance.
                identityRegistry.put(key, output)
                output
            }
        }

        @JvmStatic
        fun write(data: PairedDeviceInfo, out: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val key = identityRegistry.getKey(data)
            // -1 from getKey(data) means no key yet, so the key from put(data) is written followed by all
            // fields.
            if (key != -1) {
                out.writeInt(key)
            } else {
                out.writeInt(identityRegistry.put(data))
                // The field order here must match the assignments in read() exactly, because the
                // Parcel holds no field names.
                out.writeString(data.trustExpiresOn)
                if (data.trusted == null) out.writeInt(-1) else {
                    out.writeInt(1)
                    out.writeInt(if (data.trusted!!) 1 else 0)
                }
                out.writeString(data.description)
                out.writeString(data.lastChallenge)
                out.writeString(data.type)
                out.writeString(data.userId)
                out.writeString(data.deviceId)
                if (data.paired == null) out.writeInt(-1) else {
                    out.writeInt(1)
                    out.writeInt(if (data.paired!!) 1 else 0)
                }
            }
        }
    }
}
