/*
 * Converts an Accounting to and from an Android Parcel so it can travel between components,
 * following Parceler's wrapper convention. The wrapper object only holds the value; the
 * companion's write and read do the work. Write emits a registry id and then each field in a fixed
 * order, handing the nested InvoiceSettings and CostAgreement to their own wrappers along with the
 * same IdentityCollection. That way an object reachable twice in the graph is written once and
 * read back as the same instance.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Accounting$$Parcelable`(private val parcel: Accounting?): Parcelable, ParcelWrapper<Accounting> {
    override fun getParcel(): Accounting? = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeparcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so the ids written into this
        // parcel only mean something to the read that consumes it.
        write(parcel, writeparcel!!, flags, IdentityCollection())
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`Accounting$$Parcelable`> = object : Parcelable.Creator<`Accounting$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Accounting$$Parcelable` {
                // Mirrors writeToParcel: a new registry per top-level read, matching the one used
                // on write.
                return `Accounting$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `Accounting$$Parcelable`?> {
                return arrayOfNulls<`Accounting$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): Accounting? {
            // The first int is the id the writer assigned; if this registry already holds it, that
            // object was decoded earlier in this same parcel.
            val reuseId = parcel.readInt()
            if (identityRegistry.containsKey(reuseId)) {
                // A reserved id with no finished object is a reference back to something still
                // being read, which cannot be resolved, so decoding stops instead of returning a
                // half-built value.
                if (identityRegistry.isReserved(reuseId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identityRegistry.get<Accounting?>(reuseId)
                }
            }
            val id = identityRegistry.reserve()

            val instance = Accounting()
            // The new object is registered before its fields are read, then again under the
            // parcel's id once complete, so later references to that id return this instance.
            identityRegistry.put(id, instance)
            // Reads must follow write's order exactly; changing the order on one side without the
            // other shifts every later field onto the wrong bytes.
            instance.disbursementsEstimateGST = parcel.readDouble()
            // Booleans travel as ints: 1 reads as true, and 0 or any other value reads as false.
            instance.taxFree = parcel.readInt() == 1
            instance.debtorNote = parcel.readString()
            instance.invoiceSettings = `InvoiceSettings$$Parcelable`.read(parcel, identityRegistry)
            instance.showEstimateWarning = parcel.readInt() == 1
            instance.disbursementsEstimate = parcel.readDouble()
            instance.costAgreement = `CostAgreement$$Parcelable`.read(parcel, identityRegistry)
            instance.feeEstimate = parcel.readDouble()
            instance.timeRecordedMatter = parcel.readInt() == 1
            instance.feeEstimateGST = parcel.readDouble()
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: Accounting?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            // getKey gives -1 for an object this registry has not seen; any other value means it
            // was already written, so only its id is emitted.
            val reuseId = identityRegistry.getKey(instance)
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                // put registers the instance and returns its new id, which goes ahead of the
                // fields so read can register it the same way.
                parcel.writeInt(identityRegistry.put(instance))
                parcel.writeDouble(instance!!.disbursementsEstimateGST)
                parcel.writeInt(if (instance.taxFree) 1 else 0)
                parcel.writeString(instance.debtorNote)
                // The nested write shares this registry, so an InvoiceSettings already written
                // elsewhere in the graph is sent as its id alone.
                `InvoiceSettings$$Parcelable`.write(instance.invoiceSettings, parcel, flags, identityRegistry)
                parcel.writeInt(if (instance.showEstimateWarning) 1 else 0)
                parcel.writeDouble(instance.disbursementsEstimate)
                `CostAgreement$$Parcelable`.write(instance.costAgreement, parcel, flags, identityRegistry)
                parcel.writeDouble(instance.feeEstimate)
                parcel.writeInt(if (instance.timeRecordedMatter) 1 else 0)
                parcel.writeDouble(instance.feeEstimateGST)
            }
        }

    }
}
