/*
 * Lets a MatterContainer travel in an Android Parcel by writing its key, then the matter through
 * Matter$$Parcelable, then the card count and each card through MatterCard$$Parcelable. The nested
 * writes and reads receive the same IdentityCollection as the container, so every key in the
 * stream is numbered and resolved in one registry. The CREATOR and writeToParcel start a fresh
 * collection for a top-level parcel; the static read and write take one from an enclosing wrapper.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a MatterContainer, which may be null, so it can be passed in an Android Parcel. The matter
 * is written before the cards, and read in the same order.
 */
class `MatterContainer$$Parcelable`(private val container: MatterContainer?) : Parcelable, ParcelWrapper<MatterContainer> {
    override fun getParcel(): MatterContainer? = container

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(container, parcel, flags, IdentityCollection())
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it on
         * a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`MatterContainer$$Parcelable`> = object : Parcelable.Creator<`MatterContainer$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatterContainer$$Parcelable` {
                return `MatterContainer$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MatterContainer$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): MatterContainer? {
            val reuseId = parcel.readInt()
            if (identityRegistry.containsKey(reuseId)) {
                // A key that is known but only reserved points at an instance still being built
                // higher up this same read, a loop in the data, so reading stops with an
                // exception.
                if (identityRegistry.isReserved(reuseId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityRegistry.get<MatterContainer?>(reuseId)
            }
            // The container is entered under a reserved key before the matter and cards are read,
            // and under the written key only after them.
            val id = identityRegistry.reserve()
            val instance = MatterContainer()
            identityRegistry.put(id, instance)
            instance.matter = `Matter$$Parcelable`.read(parcel, identityRegistry)
            val size = parcel.readInt()
            // A size of -1 stands for a null card list, which then stays null; 0 gives an empty
            // list. For example, a size of 2 reads two card records in turn.
            if (size >= 0) {
                val cards = ArrayList<MatterCard>(size)
                for (i in 0 until size) {
                    cards.add(`MatterCard$$Parcelable`.read(parcel, identityRegistry))
                }
                instance.matterCards = cards
            }
            identityRegistry.put(reuseId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: MatterContainer?, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            val reuseId = identityRegistry.getKey(instance)
            if (reuseId != -1) {
                parcel.writeInt(reuseId)
            } else {
                parcel.writeInt(identityRegistry.put(instance))
                // The matter is written before the cards, matching the order read expects.
                `Matter$$Parcelable`.write(instance!!.matter, parcel, flags, identityRegistry)
                val cards = instance.matterCards
                if (cards == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(cards.size)
                    for (card in cards) {
                        `MatterCard$$Parcelable`.write(card, parcel, flags, identityRegistry)
                    }
                }
            }
        }
    }
}
