/*
 * Lets a RecentMatter travel through Android Parcels by wrapping it as a Parcelable. writeToParcel
 * hands the object to write, and CREATOR rebuilds it through read. Both use an IdentityCollection
 * so an instance seen twice in one parcel is written once and read back as one object. Each record
 * is an integer identity, then seven strings in a fixed order.
 */
package au.com.dorrafen.docservices.models.matter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

public class `RecentMatter$$Parcelable`(private val recentMatter: RecentMatter) : Parcelable, ParcelWrapper<RecentMatter> {
    override fun getParcel(): RecentMatter {
        return recentMatter
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh registry per call keeps identities scoped to this one parcel write.
        write(this.recentMatter, parcel!!, flags, IdentityCollection())
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<`RecentMatter$$Parcelable`> = object :
            Parcelable.Creator<`RecentMatter$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RecentMatter$$Parcelable`? {
                return `RecentMatter$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RecentMatter$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        public fun read(parcel: Parcel, registry: IdentityCollection): RecentMatter {
            val identity = parcel.readInt()
            if (registry.containsKey(identity)) {
                // A reserved identity marks a reference loop, so reading cannot continue and it
                // throws.
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance " + "loop was detected whild building Parcelable and deseralization " + "cannot continue.  This error is most likely due to using " + "@ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(identity) as RecentMatter
            } else {
                val id = registry.reserve()
                val instance = RecentMatter()
                registry.put(id, instance)
                // This order must mirror write exactly, or every string lands in the wrong
                // property.
                instance.firstDescriptionLong = parcel.readString()
                instance.firstDescription = parcel.readString()
                instance.customDescription = parcel.readString()
                instance.secondDescription = parcel.readString()
                instance.lastModified = parcel.readString()
                instance.matterId = parcel.readString()
                instance.matterType = parcel.readString()
                // Storing under the parcel's identity lets later back-references resolve to this
                // same object.
                registry.put(identity, instance)
                return instance
            }
        }

        @JvmStatic
        public fun write(instance: RecentMatter, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            val id = registry.getKey(instance)
            // getKey gives -1 for an unseen instance; a known one is written as its identity
            // alone.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns and returns the new identity, which precedes the seven strings.
                parcel.writeInt(registry.put(instance))
                parcel.writeString(instance.firstDescriptionLong)
                parcel.writeString(instance.firstDescription)
                parcel.writeString(instance.customDescription)
                parcel.writeString(instance.secondDescription)
                parcel.writeString(instance.lastModified)
                parcel.writeString(instance.matterId)
                parcel.writeString(instance.matterType)
            }
        }
    }
}
