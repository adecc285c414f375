/*
 * Wraps a PersonLabel so it can be stored in an Android Parcel, using Parceler's
 * IdentityCollection to track instances. writeToParcel and CREATOR each start a fresh collection
 * and hand off to the companion's write and read. Other generated code can also call write and
 * read directly with a collection it shares. write emits an identity int followed by listId, id
 * and value, and read takes the same values back in the same order, so the two sequences must
 * always change together.
 */
package au.com.dorrafen.docservices.models.firm

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PersonLabel$$Parcelable`(private var personLabel: PersonLabel?) : Parcelable, ParcelWrapper<PersonLabel> {

    override fun getParcel() = personLabel

    override fun describeContents() = 0

    /**
     * A new IdentityCollection is made per call, so nothing carries over between separate writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(personLabel, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`PersonLabel$$Parcelable`> = object : Parcelable.Creator<`PersonLabel$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `PersonLabel$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`PersonLabel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(source: Parcel, parcelIdentityRegistry: IdentityCollection): PersonLabel {
            val identity = source.readInt()
            // An identity seen before refers to an instance that was already read
            if (parcelIdentityRegistry.containsKey(identity)) {
                if (!parcelIdentityRegistry.isReserved(identity)) {
                    return parcelIdentityRegistry.get(identity) as PersonLabel
                } else {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
            }
            val personLabel: PersonLabel
            // The new instance is registered under a reservation before any field is read, and
            // under the stream identity only after the last field is read.
            val reservation = parcelIdentityRegistry.reserve()
            personLabel = PersonLabel()
            parcelIdentityRegistry.put(reservation, personLabel)

            personLabel.listId = source.readString()
            personLabel.id = source.readString()
            personLabel.value = source.readString()

            parcelIdentityRegistry.put(identity, personLabel)
            return personLabel
        }

        @JvmStatic
        fun write(personLabel: PersonLabel?, dest: Parcel, flags: Int, parcelIdentityRegistry: IdentityCollection) {
            // getKey returns -1 for an instance not yet registered. An instance already written
            // with this collection is emitted as its identity alone, and read hands back the
            // earlier object for that identity.
            val identity = parcelIdentityRegistry.getKey(personLabel)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            dest.writeInt(parcelIdentityRegistry.put(personLabel))
            dest.writeString(personLabel!!.listId)
            dest.writeString(personLabel.id)
            dest.writeString(personLabel.value)
        }
    }
}
