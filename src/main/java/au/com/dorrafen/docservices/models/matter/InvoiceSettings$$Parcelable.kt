/*
 * Carries InvoiceSettings across an Android Parcel for Parceler. Each encoded object starts with
 * an int id from the shared IdentityCollection. On first sight the id is followed by the fixed
 * flag as an int and fixedAmount as a double; a later sighting writes the id alone. Read replays
 * that layout and returns the registered instance when the id is already known. This lets the same
 * code serve standalone through CREATOR and nested inside Accounting's wrapper.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `InvoiceSettings$$Parcelable`(private val parcel: InvoiceSettings?): Parcelable, ParcelWrapper<InvoiceSettings> {
    override fun getParcel(): InvoiceSettings? = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeparcel: Parcel, flags: Int) {
        // Starts a registry for each outer write; nested calls made from Accounting's wrapper pass
        // their own registry instead.
        write(parcel, writeparcel!!, flags, IdentityCollection())
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`InvoiceSettings$$Parcelable`> = object : Parcelable.Creator<`InvoiceSettings$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `InvoiceSettings$$Parcelable` {
                return `InvoiceSettings$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `InvoiceSettings$$Parcelable`?> {
                return arrayOfNulls<`InvoiceSettings$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): InvoiceSettings? {
            val reuseId = parcel.readInt()
            // A known id is either a finished object from earlier in this parcel, returned as is,
            // or a reserved slot for one still under construction, which is an unresolvable loop
            // and throws.
            if (identityRegistry.containsKey(reuseId)) {
                if (identityRegistry.isReserved(reuseId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identityRegistry.get<InvoiceSettings?>(reuseId)
                }
            }
            val id = identityRegistry.reserve()

            val instance = InvoiceSettings()
            identityRegistry.put(id, instance)
            // The flag comes first and the amount second, the same order write uses. For example,
            // fixed=true with fixedAmount=150.0 is written as 1 then 150.0 and read back
            // unchanged.
            instance.fixed = parcel.readInt() == 1
            instance.fixedAmount = parcel.readDouble()
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: InvoiceSettings?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val reuseId = identityRegistry.getKey(instance)
            // Already registered: only the id is written, and read resolves it to the earlier
            // instance.
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                parcel.writeInt(identityRegistry.put(instance))
                parcel.writeInt(if (instance!!.fixed) 1 else 0)
                parcel.writeDouble(instance.fixedAmount)
            }
        }

    }
}
