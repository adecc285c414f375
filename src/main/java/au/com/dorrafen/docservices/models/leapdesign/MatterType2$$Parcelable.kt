/*
 * Wraps a MatterType2 so it can be sent through an Android Parcel. Its fields are written and read
 * in one fixed order through Parceler's reflective InjectionUtil. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to write or read.
 * Nested MatterState2 entries get that same registry, so an object met twice is written in full
 * once and then only by its id. The parcel carries no field names, so read must take values in
 * exactly the order write puts them in. Each list is written as its size followed by its elements,
 * and -1 stands for a null list.
 */
package au.com.dorrafen.docservices.models.leapdesign

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped instance, which may be null; getParcel hands back this same reference after
 * transport.
 */
open class `MatterType2$$Parcelable`(private var matterType2: MatterType2?) : Parcelable,
        ParcelWrapper<MatterType2> {

    override fun getParcel() = matterType2

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new registry per top-level write means id sharing only spans this one call, and
        // createFromParcel also starts from an empty registry, so the ids on both sides are given
        // out in the same sequence.
        write(matterType2, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatterType2$$Parcelable`> = object : Parcelable.Creator<`MatterType2$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `MatterType2$$Parcelable` = `MatterType2$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`MatterType2$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): MatterType2? {
            // The first int is the id the writer gave this object; an id the registry already
            // holds means the object was read earlier in this same parcel.
            val identity = parcel.readInt()
            if (registry.containsKey(identity)) {
                // An id that is reserved but not yet filled cannot be resolved to an instance, so
                // read stops with ParcelerRuntimeException instead of returning nothing.
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Returns the instance built earlier, so two references written to one object come
                // back as one shared object.
                return registry.get(identity) as MatterType2?
            }
            // The empty instance is reserved and registered before any field is read, so a nested
            // read that refers back to it finds it rather than building it again.
            val assignedId = registry.reserve()
            val matterType2 = MatterType2()
            registry.put(assignedId, matterType2)
            // setField writes the named field by reflection, so each string must match a
            // MatterType2 property; the compiler does not check these names.
            InjectionUtil.setField(MatterType2::class.java, matterType2, "criticalDateSchemeId", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "displayPath", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "type", parcel.readString())
            // A count of -1, written for a null list, leaves profiles null, while 0 gives an empty
            // list; for example, a count of 2 followed by two strings gives a two-element list.
            val profileCount = parcel.readInt()
            var profiles: MutableList<String?>? = null
            if (profileCount >= 0) {
                profiles = ArrayList<String?>(profileCount)
                for (index in 0 until profileCount) {
                    profiles!!.add(parcel.readString())
                }
            }
            InjectionUtil.setField(MatterType2::class.java, matterType2, "precedentProfiles", profiles)
            InjectionUtil.setField(MatterType2::class.java, matterType2, "categoryName", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "parentId", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "shortcutId", parcel.readString())
            val stateCount = parcel.readInt()
            var states: MutableList<MatterState2?>? = null
            if (stateCount >= 0) {
                states = ArrayList<MatterState2?>(stateCount)
                for (index in 0 until stateCount) {
                    // Each state is read with the shared registry, so a state already read earlier
                    // in this parcel resolves to that same instance.
                    states!!.add(`MatterState2$$Parcelable`.read(parcel, registry))
                }
            }
            InjectionUtil.setField(MatterType2::class.java, matterType2, "states", states)
            InjectionUtil.setField(MatterType2::class.java, matterType2, "path", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "name", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "id", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "deleteCode", parcel.readString())
            InjectionUtil.setField(MatterType2::class.java, matterType2, "matterCategoryId", parcel.readString())
            // Registering under the id taken from the parcel lets later references to that id in
            // this parcel resolve to this object.
            registry.put(identity, matterType2)
            return matterType2
        }

        @JvmStatic
        fun write(matterType2: MatterType2?, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 when this registry has not seen the object yet; otherwise only its
            // id is written, and read looks it up.
            val id = registry.getKey(matterType2)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put gives out the next id and records the object before its fields are written,
                // so a nested reference back to it writes just the id.
                parcel.writeInt(registry.put(matterType2))
                // The order criticalDateSchemeId, displayPath, type, precedentProfiles,
                // categoryName, parentId, shortcutId, states, path, name, id, deleteCode,
                // matterCategoryId must match read exactly.
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "criticalDateSchemeId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "displayPath"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "type"))
                // Writing -1 for a null list lets read tell null apart from empty, which is
                // written as size 0.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MatterType2::class.java, matterType2, "precedentProfiles") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MatterType2::class.java, matterType2, "precedentProfiles")!!.size)
                    for (e in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MatterType2::class.java, matterType2, "precedentProfiles")!!) {
                        parcel.writeString(e)
                    }
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "categoryName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "parentId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "shortcutId"))
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<MatterState2>>(), MatterType2::class.java, matterType2, "states") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<MatterState2>>(), MatterType2::class.java, matterType2, "states")!!.size)
                    for (e in InjectionUtil.getField(InjectionUtil.GenericType<List<MatterState2>>(), MatterType2::class.java, matterType2, "states")!!) {
                        // Nested states share this registry and these flags, so a repeated state
                        // is written in full only once.
                        `MatterState2$$Parcelable`.write(e, parcel, flags, registry)
                    }
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "path"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "name"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "deleteCode"))
                parcel.writeString(InjectionUtil.getField(String::class.java, MatterType2::class.java, matterType2, "matterCategoryId"))
            }
        }
    }
}
