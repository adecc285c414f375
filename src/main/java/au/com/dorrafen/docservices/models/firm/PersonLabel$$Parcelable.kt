package au.com.dorrafen.docservices.models.firm

import android.os.Parcel
import android.os.Parcelable

import ar.a_2
import ar.e_2
import ar.f_2

/**
 * Wraps a PersonLabel for Parcel transport; read always returns a new or previously read instance.
 */
class `PersonLabel$$Parcelable`(private var personLabel: PersonLabel?) : Parcelable, e_2<PersonLabel> {

    override fun getParcel() = personLabel

    override fun describeContents() = 0

    /**
     * A new a_2 is made per call, so nothing carries over between separate writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(personLabel, dest, flags, a_2())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`PersonLabel$$Parcelable`> = object : Parcelable.Creator<`PersonLabel$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `PersonLabel$$Parcelable`(read(source, a_2()))
            override fun newArray(size: Int): Array<`PersonLabel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(source: Parcel, parcelIdentityRegistry: a_2): PersonLabel {
            // Everything after this int must be read in exactly the order write emitted it.
            val identity = source.readInt()
            // An identity seen before refers to an instance that was already read
            if (parcelIdentityRegistry.a(identity)) {
                if (!parcelIdentityRegistry.d(identity)) {
                    return parcelIdentityRegistry.b(identity) as PersonLabel
                } else {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
            }
            val personLabel: PersonLabel
            val reservation = parcelIdentityRegistry.g()
            personLabel = PersonLabel()
            parcelIdentityRegistry.f(reservation, personLabel)

            // The order listId, id, value must match write; all are strings, so a swap goes
            // unnoticed.
            personLabel.listId = source.readString()
            personLabel.id = source.readString()
            personLabel.value = source.readString()

            parcelIdentityRegistry.f(identity, personLabel)
            return personLabel
        }

        @JvmStatic
        fun write(personLabel: PersonLabel?, dest: Parcel, flags: Int, parcelIdentityRegistry: a_2) {
            // Only -1 leads to the fields being written; any other value is written alone.
            val identity = parcelIdentityRegistry.c(personLabel)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            dest.writeInt(parcelIdentityRegistry.e(personLabel))
            // Keep this order in step with read: listId, id, value.
            dest.writeString(personLabel!!.listId)
            dest.writeString(personLabel.id)
            dest.writeString(personLabel.value)
        }
    }
}
