/*
 * Wraps a MatterTypeList2 so it can be sent through an Android Parcel, carrying only its data
 * list. The list is written as its size followed by each MatterType2, and each element is handed
 * to MatterType2$$Parcelable. Each top-level writeToParcel or createFromParcel makes one
 * IdentityCollection and passes it into every nested write or read. A MatterType2 that appears
 * twice in data is therefore written in full once and then by its id alone. read must take values
 * in the same order that write produced them.
 */
package au.com.dorrafen.docservices.models.leapdesign

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `MatterTypeList2$$Parcelable`(private var matterTypeList2: MatterTypeList2?) : Parcelable,
        ParcelWrapper<MatterTypeList2> {

    override fun getParcel() = matterTypeList2

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(matterTypeList2, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatterTypeList2$$Parcelable`> = object : Parcelable.Creator<`MatterTypeList2$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `MatterTypeList2$$Parcelable` = `MatterTypeList2$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`MatterTypeList2$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): MatterTypeList2? {
            val identity = parcel.readInt()
            if (registry.containsKey(identity)) {
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(identity) as MatterTypeList2?
            }
            val assignedId = registry.reserve()
            val matterTypeList2 = MatterTypeList2()
            registry.put(assignedId, matterTypeList2)
            // A count of -1 marks a null data list and 0 gives an empty list; a count of 3
            // triggers three nested reads, and each of those may read its own states.
            val typeCount = parcel.readInt()
            var types: MutableList<MatterType2?>? = null
            if (typeCount >= 0) {
                types = ArrayList<MatterType2?>(typeCount)
                for (index in 0 until typeCount) {
                    types!!.add(`MatterType2$$Parcelable`.read(parcel, registry))
                }
            }
            // data is set by reflection under that exact name, so renaming the property in
            // MatterTypeList2 also means changing this string.
            InjectionUtil.setField(MatterTypeList2::class.java, matterTypeList2, "data", types)
            registry.put(identity, matterTypeList2)
            return matterTypeList2
        }

        @JvmStatic
        fun write(matterTypeList2: MatterTypeList2?, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            val id = registry.getKey(matterTypeList2)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The list object is registered before its elements are written, so any element
                // that refers back to it is written as just its id.
                parcel.writeInt(registry.put(matterTypeList2))
                // A null list is written as -1 so that read restores null rather than an empty
                // list.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<MatterType2>>(), MatterTypeList2::class.java, matterTypeList2, "data") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<MatterType2>>(), MatterTypeList2::class.java, matterTypeList2, "data")!!.size)
                    for (e in InjectionUtil.getField(InjectionUtil.GenericType<List<MatterType2>>(), MatterTypeList2::class.java, matterTypeList2, "data")!!) {
                        // Each element shares the same registry, so repeated matter types, and the
                        // states inside them, are written in full only once.
                        `MatterType2$$Parcelable`.write(e, parcel, flags, registry)
                    }
                }
            }
        }
    }
}
