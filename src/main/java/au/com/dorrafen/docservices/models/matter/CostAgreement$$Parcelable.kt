/*
 * Writes a CostAgreement into an Android Parcel and reads it back, for Parceler-based transfer.
 * Write emits a registry id and then receivedDate and required, in that order, and read consumes
 * the same sequence. Both use the IdentityCollection they are given. When called from Accounting's
 * wrapper, an agreement shared across the object graph is encoded once and afterwards appears only
 * as its id.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CostAgreement$$Parcelable`(private val parcel: CostAgreement?): Parcelable, ParcelWrapper<CostAgreement> {
    override fun getParcel(): CostAgreement? = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeparcel: Parcel, flags: Int) {
        // A fresh registry here means this top-level write numbers its objects independently of
        // any other parcel.
        write(parcel, writeparcel!!, flags, IdentityCollection())
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`CostAgreement$$Parcelable`> = object : Parcelable.Creator<`CostAgreement$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CostAgreement$$Parcelable` {
                return `CostAgreement$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `CostAgreement$$Parcelable`?> {
                return arrayOfNulls<`CostAgreement$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): CostAgreement? {
            val reuseId = parcel.readInt()
            if (identityRegistry.containsKey(reuseId)) {
                // Reserved without a finished object means this id is still being built; rather
                // than return a partial value, decoding stops with an exception.
                if (identityRegistry.isReserved(reuseId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identityRegistry.get<CostAgreement?>(reuseId)
                }
            }
            val id = identityRegistry.reserve()

            val instance = CostAgreement()
            identityRegistry.put(id, instance)
            // Field order must match write: the receivedDate string first, then required as an
            // int.
            instance.receivedDate = parcel.readString()
            // An int of 1 yields true; 0 or any other int yields false.
            instance.required = parcel.readInt() == 1
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: CostAgreement?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val reuseId = identityRegistry.getKey(instance)
            // Any id other than -1 means this instance was already written through the same
            // registry, so only the id is sent and read returns the earlier object.
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                parcel.writeInt(identityRegistry.put(instance))
                parcel.writeString(instance!!.receivedDate)
                parcel.writeInt(if (instance.required) 1 else 0)
            }
        }

    }
}
