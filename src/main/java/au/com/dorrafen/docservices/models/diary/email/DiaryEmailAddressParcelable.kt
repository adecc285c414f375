/*
 * Lets a DiaryEmailAddress travel through an Android Parcel as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, while the static read and write
 * take a shared one so the DiaryEmail wrapper can nest addresses in its own stream. Each record
 * starts with an instance id: an object already written is sent as that id alone, and a new one as
 * its id followed by name and address.
 */
package au.com.dorrafen.docservices.models.diary.email

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DiaryEmailAddress$$Parcelable`(
  private val diaryEmailAddress: DiaryEmailAddress?,
) : Parcelable,
  ParcelWrapper<DiaryEmailAddress> {
  override fun getParcel(): DiaryEmailAddress? {
    return this.diaryEmailAddress
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    write(this.diaryEmailAddress, out, flags, IdentityCollection())
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<`DiaryEmailAddress$$Parcelable`> = object : Parcelable.Creator<`DiaryEmailAddress$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `DiaryEmailAddress$$Parcelable` {
        return `DiaryEmailAddress$$Parcelable`(read(parcel, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`DiaryEmailAddress$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, identityRegistry: IdentityCollection): DiaryEmailAddress? {
      // If this id was already registered in this stream, the earlier object is returned and no
      // fields are read, so one address object written twice comes back as one shared instance.
      val instanceId = parcel.readInt()
      if (identityRegistry.containsKey(instanceId)) {
        // A reserved id belongs to an object still being built, so the reference cannot be
        // resolved and reading stops with an exception.
        if (identityRegistry.isReserved(instanceId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }

        return identityRegistry.get<DiaryEmailAddress>(instanceId)
      } else {
        // The reserved token marks this object as under construction until the put calls below
        // replace it.
        val token = identityRegistry.reserve()
        val name = parcel.readString()
        val address = parcel.readString()
        // A null name read from the parcel throws here, while address may stay null.
        val diaryEmailAddress = DiaryEmailAddress(name!!, address)
        identityRegistry.put(token, diaryEmailAddress)
        identityRegistry.put(instanceId, diaryEmailAddress)
        return diaryEmailAddress
      }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun write(diaryEmailAddress: DiaryEmailAddress?, out: Parcel, flags: Int, identityRegistry: IdentityCollection) {
      // getKey returns -1 for an object not yet written in this stream.
      val instanceId = identityRegistry.getKey(diaryEmailAddress)
      if (instanceId != -1) {
        out.writeInt(instanceId)
      } else {
        // put registers the object and returns its new id, which read later uses as its key; name
        // then address must keep the order read expects.
        out.writeInt(identityRegistry.put(diaryEmailAddress))
        out.writeString(diaryEmailAddress!!.name)
        out.writeString(diaryEmailAddress.address)
      }
    }
  }
}
