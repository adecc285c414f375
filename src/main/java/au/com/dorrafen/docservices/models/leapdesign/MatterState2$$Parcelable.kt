/*
 * Wraps a MatterState2 for Android Parcels, reading and writing its fields by name through
 * Parceler's InjectionUtil rather than through property access. The wrapper's writeToParcel and
 * CREATOR start a fresh IdentityCollection and hand off to the companion's write and read. Each
 * instance is written as an identity int, then matterTypeId, name, the alias map and deleteCode.
 * read takes them back in exactly that order, so both sides must change together.
 */
package au.com.dorrafen.docservices.models.leapdesign

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import java.util.HashMap

class `MatterState2$$Parcelable`(private var matterState2: MatterState2?) : Parcelable, ParcelWrapper<MatterState2> {

    override fun getParcel() = matterState2

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection is made per call, so nothing carries over between separate writes.
        write(matterState2, dest, flags, IdentityCollection())
    }

    companion object {

        /**
         * Static CREATOR field that the Android framework looks up to rebuild the wrapper; each
         * parcel read starts with an empty identity collection.
         */
        @JvmField val CREATOR: Parcelable.Creator<`MatterState2$$Parcelable`> = object : Parcelable.Creator<`MatterState2$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `MatterState2$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`MatterState2$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(source: Parcel, parcelIdentityRegistry: IdentityCollection): MatterState2 {
            val identity = source.readInt()
            // An identity seen before refers to an instance that was already read
            if (parcelIdentityRegistry.containsKey(identity)) {
                if (!parcelIdentityRegistry.isReserved(identity)) {
                    return parcelIdentityRegistry.get(identity) as MatterState2
                } else {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
            }
            val matterState2: MatterState2
            // The instance is registered under a reservation before any field is read, and under
            // its stream identity only after deleteCode has been read.
            val reservation = parcelIdentityRegistry.reserve()
            matterState2 = MatterState2()
            parcelIdentityRegistry.put(reservation, matterState2)

            // Field names are passed as strings, so they must match MatterState2's property names
            // exactly, or reading and writing by name will not line up with the class.
            InjectionUtil.setField(MatterState2::class.java, matterState2, "matterTypeId", source.readString())
            InjectionUtil.setField(MatterState2::class.java, matterState2, "name", source.readString())
            // A negative size stands for a null map
            val size = source.readInt()
            var map: HashMap<String?, String?>? = null
            // Worked example: a size of 2 reads key, value, key, value into a new HashMap. A size
            // of 0 gives an empty map rather than null.
            if (size >= 0) {
                // The initial capacity is derived from size by MapsUtil instead of using the
                // HashMap default.
                map = HashMap(MapsUtil.initialHashMapCapacity(size))
                var i = 0
                while (i < size) {
                    var mapKey: String?
                    mapKey = source.readString()
                    var mapValue: String?
                    mapValue = source.readString()
                    map[mapKey] = mapValue
                    i++
                }
            }
            InjectionUtil.setField(MatterState2::class.java, matterState2, "alias", map)
            InjectionUtil.setField(MatterState2::class.java, matterState2, "deleteCode", source.readString())

            parcelIdentityRegistry.put(identity, matterState2)
            return matterState2
        }

        @JvmStatic
        fun write(matterState2: MatterState2?, dest: Parcel, flags: Int, parcelIdentityRegistry: IdentityCollection) {
            // An instance already written with this collection is emitted only as its identity
            // int. getKey gives -1 for a new instance, and put then assigns the identity that is
            // written ahead of its fields.
            val identity = parcelIdentityRegistry.getKey(matterState2)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            dest.writeInt(parcelIdentityRegistry.put(matterState2))
            dest.writeString(InjectionUtil.getField(String::class.java, MatterState2::class.java, matterState2, "matterTypeId"))
            dest.writeString(InjectionUtil.getField(String::class.java, MatterState2::class.java, matterState2, "name"))
            // A null alias is written as size -1 and an empty one as 0, matching the size check in
            // read. Each entry is then written key first, then value.
            if (InjectionUtil.getField(InjectionUtil.GenericType<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias").size)
                for ((key, value) in InjectionUtil.getField(InjectionUtil.GenericType<Map<String?, String?>>(), MatterState2::class.java, matterState2, "alias")) {
                    var entryKey: String?
                    entryKey = key
                    dest.writeString(entryKey)
                    var entryValue: String?
                    entryValue = value
                    dest.writeString(entryValue)
                }
            }
            // deleteCode is written last, after the map entries, mirroring where read takes it.
            dest.writeString(InjectionUtil.getField(String::class.java, MatterState2::class.java, matterState2, "deleteCode"))
        }
    }
}
