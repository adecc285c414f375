/*
 * Wraps a DiaryEmailResponse for Android Parcel transfer, using the same handle scheme as the
 * attachment wrapper. write registers each instance in an IdentityCollection and writes its
 * handle. read looks that handle up and reuses any instance already rebuilt from the same parcel.
 * Only the nullable id is stored, as a presence flag followed by the value.
 */
package au.com.dorrafen.docservices.models.diary.email

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `DiaryEmailResponse$$Parcelable`(private val diaryEmailResponse: DiaryEmailResponse?) : Parcelable, ParcelWrapper<DiaryEmailResponse?> {
    override fun getParcel(): DiaryEmailResponse? {
        return diaryEmailResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Throws if the wrapper holds null.
        write(diaryEmailResponse!!, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DiaryEmailResponse$$Parcelable`> = object : Parcelable.Creator<`DiaryEmailResponse$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `DiaryEmailResponse$$Parcelable` {
                return `DiaryEmailResponse$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DiaryEmailResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(_in: Parcel, idRegistry: IdentityCollection): DiaryEmailResponse {
            val handle = _in.readInt()
            if (idRegistry.containsKey(handle)) {
                // A reserved slot means the instance is still being built, so reading stops
                // instead of returning a half-made object.
                if (idRegistry.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return idRegistry.get(handle) as DiaryEmailResponse
            }
            val reservedHandle = idRegistry.reserve()
            // The first int is the presence flag from write. When it is -1 no value follows, and
            // the second readInt runs only otherwise. For id 42 the parcel holds handle, 1, 42;
            // for a null id it holds handle, -1.
            val id = if (`_in`.readInt() < 0) null else Integer.valueOf(`_in`.readInt())
            val _result = DiaryEmailResponse(id)
            // Both the reserved slot and the handle from the parcel point at the finished object.
            idRegistry.put(reservedHandle, _result)
            idRegistry.put(handle, _result)
            return _result
        }

        @JvmStatic
        fun write(`object`: DiaryEmailResponse, dest: Parcel, flags: Int, idRegistry: IdentityCollection) {
            val handle = idRegistry.getKey(`object`)
            // An instance already written with this registry is stored as its handle alone.
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            dest.writeInt(idRegistry.put(`object`))
            if (`object`.id == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(`object`.id)
            }
        }
    }
}
