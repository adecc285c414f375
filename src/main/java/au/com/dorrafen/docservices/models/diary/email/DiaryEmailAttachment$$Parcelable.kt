/*
 * Wraps a DiaryEmailAttachment so it can travel in an Android Parcel, writing and reading its
 * fields in one fixed order. The companion's write and read share an IdentityCollection. Each
 * instance is written once under an integer handle, and any later reference to that same instance
 * writes only the handle. read then returns the instance it already rebuilt. writeToParcel and
 * createFromParcel each start a fresh registry, so a handle only resolves within one parcel
 * operation.
 */
package au.com.dorrafen.docservices.models.diary.email

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `DiaryEmailAttachment$$Parcelable`(private val diaryEmailAttachment: DiaryEmailAttachment?) : Parcelable, ParcelWrapper<DiaryEmailAttachment?> {
    override fun getParcel(): DiaryEmailAttachment? {
        return diaryEmailAttachment
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Requires a non-null attachment, so a wrapper built around null throws here.
        write(diaryEmailAttachment!!, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DiaryEmailAttachment$$Parcelable`> = object : Parcelable.Creator<`DiaryEmailAttachment$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `DiaryEmailAttachment$$Parcelable` {
                return `DiaryEmailAttachment$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DiaryEmailAttachment$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(_in: Parcel, idRegistry: IdentityCollection): DiaryEmailAttachment {
            val handle = _in.readInt()
            // A registered handle means this instance was already read from this parcel.
            if (idRegistry.containsKey(handle)) {
                // A reserved but unfilled slot means the instance is still being built, so a
                // reference back to it cannot be resolved.
                if (idRegistry.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return idRegistry.get(handle) as DiaryEmailAttachment
            }
            // Reserving a slot before the fields are read lets a nested reference during
            // construction be detected as a loop.
            val reservedHandle = idRegistry.reserve()
            // Reads must follow the order used by write: id, name, type, latestVersion, format,
            // fileUrl, token.
            val id = `_in`.readString()!!
            val name = `_in`.readString()!!
            val type = `_in`.readInt()
            val latestVersion = `_in`.readString()
            val _result = DiaryEmailAttachment(id, name, type, latestVersion)
            idRegistry.put(reservedHandle, _result)
            // format, fileUrl and token are not constructor parameters, so they are set after the
            // object exists.
            _result.format = `_in`.readInt()
            _result.fileUrl = `_in`.readString()
            _result.token = `_in`.readString()
            idRegistry.put(handle, _result)
            return _result
        }

        @JvmStatic
        fun write(`object`: DiaryEmailAttachment, dest: Parcel, flags: Int, idRegistry: IdentityCollection) {
            val handle = idRegistry.getKey(`object`)
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // put registers the instance and returns its new handle, which read later uses as its
            // key.
            dest.writeInt(idRegistry.put(`object`))
            dest.writeString(`object`.id)
            dest.writeString(`object`.name)
            dest.writeInt(`object`.type)
            dest.writeString(`object`.latestVersion)
            dest.writeInt(`object`.format)
            dest.writeString(`object`.fileUrl)
            dest.writeString(`object`.token)
        }
    }
}
