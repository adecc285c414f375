/*
 * Moves a MatterRemoteBundle through an Android Parcel in Parceler's layout: a registry id, then
 * the bundle's matter container, then its card. Neither nested value is encoded here. Each goes to
 * its own wrapper's write or read with the same IdentityCollection, so one registry covers the
 * whole graph for a single parcel. CREATOR and writeToParcel are the entry points Android calls,
 * and each starts its own registry.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import au.com.dorrafen.docservices.models.card.`Card$$Parcelable`

class `MatterRemoteBundle$$Parcelable`(private val parcel: MatterRemoteBundle?): Parcelable, ParcelWrapper<MatterRemoteBundle> {
    override fun getParcel(): MatterRemoteBundle? = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeparcel: Parcel, flags: Int) {
        write(parcel, writeparcel!!, flags, IdentityCollection())
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`MatterRemoteBundle$$Parcelable`> = object : Parcelable.Creator<`MatterRemoteBundle$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatterRemoteBundle$$Parcelable` {
                return `MatterRemoteBundle$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MatterRemoteBundle$$Parcelable`?> {
                return arrayOfNulls<`MatterRemoteBundle$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): MatterRemoteBundle? {
            val reuseId = parcel.readInt()
            if (identityRegistry.containsKey(reuseId)) {
                if (identityRegistry.isReserved(reuseId)) {
                    // This fires when the nested container or card refers back to an object that
                    // is reserved but not yet complete, because such a loop cannot be rebuilt.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identityRegistry.get<MatterRemoteBundle?>(reuseId)
                }
            }
            val id = identityRegistry.reserve()

            val instance = MatterRemoteBundle()
            identityRegistry.put(id, instance)
            // Container before card, matching write; swapping the order on one side alone makes
            // each nested reader consume the other's bytes.
            instance.matterContainer = `MatterContainer$$Parcelable`.read(parcel, identityRegistry)
            instance.card = `Card$$Parcelable`.read(parcel, identityRegistry)
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: MatterRemoteBundle?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val reuseId = identityRegistry.getKey(instance)
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                // On first sight, put returns a new id for the bundle, which is written before the
                // nested objects so their ids follow it in the stream.
                parcel.writeInt(identityRegistry.put(instance))
                `MatterContainer$$Parcelable`.write(instance!!.matterContainer, parcel, flags, identityRegistry)
                `Card$$Parcelable`.write(instance.card, parcel, flags, identityRegistry)
            }
        }

    }
}
