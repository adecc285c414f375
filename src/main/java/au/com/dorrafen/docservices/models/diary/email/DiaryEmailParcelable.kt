/*
 * Flattens a DiaryEmail into an Android Parcel and rebuilds it with the same id-first scheme as
 * the address wrapper, passing one IdentityCollection to the address and attachment wrappers for
 * each nested value. read must consume values in exactly the order write emits them: firmId, to,
 * subject, body, cc, matterNo, staffInitials, bcc, attachments, importance, mustUseSender, userId,
 * saveToMatter, folderId, sender, documentId, matterId, staffId. Each list is written as its size
 * followed by its elements.
 */
package au.com.dorrafen.docservices.models.diary.email

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DiaryEmail$$Parcelable`(
  private val diaryEmail: DiaryEmail?,
) : Parcelable,
  ParcelWrapper<DiaryEmail> {
  override fun getParcel(): DiaryEmail? {
    return this.diaryEmail
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    write(this.diaryEmail, out, flags, IdentityCollection())
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<`DiaryEmail$$Parcelable`> = object : Parcelable.Creator<`DiaryEmail$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `DiaryEmail$$Parcelable` {
        return `DiaryEmail$$Parcelable`(read(parcel, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`DiaryEmail$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    // A negative size in the parcel stands for a null list.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun read(parcel: Parcel, identityRegistry: IdentityCollection): DiaryEmail? {
      // A known id returns the already rebuilt email without reading any fields.
      val instanceId = parcel.readInt()
      if (identityRegistry.containsKey(instanceId)) {
        // A reserved id means this email is still being built further up the stream, so it cannot
        // be returned and reading throws.
        if (identityRegistry.isReserved(instanceId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }

        return identityRegistry.get<DiaryEmail>(instanceId)
      } else {
        // The token holds this email's place in the registry while its nested addresses are read.
        val token = identityRegistry.reserve()
        val firmId = parcel.readString()
        // A list of two recipients arrives as 2 followed by two address records, each of which may
        // be a bare id.
        val toSize = parcel.readInt()
        val to: ArrayList<DiaryEmailAddress?>?
        if (toSize < 0) {
          to = null
        } else {
          to = ArrayList(toSize)

          for (j in 0 until toSize) {
            to.add(`DiaryEmailAddress$$Parcelable`.read(parcel, identityRegistry))
          }
        }

        val subject = parcel.readString()
        val body = parcel.readString()
        // The constructor needs firmId, to, subject and body, so these four are read first, and
        // the new object is registered under the token before its remaining fields are read.
        val diaryEmail = DiaryEmail(firmId!!, to as List<DiaryEmailAddress>, subject!!, body!!)
        identityRegistry.put(token, diaryEmail)
        // The cc list comes straight after body, matching the position write gives it.
        val ccSize = parcel.readInt()
        val cc: ArrayList<DiaryEmailAddress?>?
        if (ccSize < 0) {
          cc = null
        } else {
          cc = ArrayList(ccSize)

          for (j in 0 until ccSize) {
            cc.add(`DiaryEmailAddress$$Parcelable`.read(parcel, identityRegistry))
          }
        }

        diaryEmail.cc = cc as List<DiaryEmailAddress>
        // matterNo and staffInitials sit between cc and bcc in the stream, so moving them on one
        // side only shifts every later field.
        diaryEmail.matterNo = parcel.readString()
        diaryEmail.staffInitials = parcel.readString()

        val bccSize = parcel.readInt()
        val bcc: ArrayList<DiaryEmailAddress?>?
        if (bccSize < 0) {
          bcc = null
        } else {
          bcc = ArrayList(bccSize)

          for (j in 0 until bccSize) {
            bcc.add(`DiaryEmailAddress$$Parcelable`.read(parcel, identityRegistry))
          }
        }

        diaryEmail.bcc = bcc as List<DiaryEmailAddress>

        val attachmentsSize = parcel.readInt()
        val attachments: ArrayList<DiaryEmailAttachment?>?
        if (attachmentsSize < 0) {
          attachments = null
        } else {
          attachments = ArrayList(attachmentsSize)

          for (j in 0 until attachmentsSize) {
            attachments.add(`DiaryEmailAttachment$$Parcelable`.read(parcel, identityRegistry))
          }
        }

        diaryEmail.attachments = attachments as List<DiaryEmailAttachment>
        // Booleans travel as ints, and any value other than 1 reads back as false.
        diaryEmail.importance = parcel.readInt()
        diaryEmail.mustUseSender = parcel.readInt() == 1
        diaryEmail.userId = parcel.readString()
        diaryEmail.saveToMatter = parcel.readInt() == 1
        diaryEmail.folderId = parcel.readString()
        // sender goes through the address wrapper, so an address already read in to, cc or bcc is
        // restored as the same object.
        diaryEmail.sender = `DiaryEmailAddress$$Parcelable`.read(parcel, identityRegistry)
        diaryEmail.documentId = parcel.readString()
        diaryEmail.matterId = parcel.readString()
        diaryEmail.staffId = parcel.readString()
        // The final id is registered only after every field has been read.
        identityRegistry.put(instanceId, diaryEmail)
        return diaryEmail
      }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun write(diaryEmail: DiaryEmail?, out: Parcel, flags: Int, identityRegistry: IdentityCollection) {
      // -1 means this email has not yet been written in this stream, so its full contents follow
      // its new id.
      val instanceId = identityRegistry.getKey(diaryEmail)
      if (instanceId != -1) {
        out.writeInt(instanceId)
      } else {
        out.writeInt(identityRegistry.put(diaryEmail))
        out.writeString(diaryEmail!!.firmId)
        if (diaryEmail.to == null) {
          out.writeInt(-1)
        } else {
          // The size goes first so read knows how many address records to consume.
          out.writeInt(diaryEmail.to.size)
          for (diaryEmailAddress in diaryEmail.to) {
            `DiaryEmailAddress$$Parcelable`.write(diaryEmailAddress, out, flags, identityRegistry)
          }
        }

        out.writeString(diaryEmail.subject)
        out.writeString(diaryEmail.body)
        if (diaryEmail.cc == null) {
          out.writeInt(-1)
        } else {
          out.writeInt(diaryEmail.cc.size)
          for (diaryEmailAddress1 in diaryEmail.cc) {
            `DiaryEmailAddress$$Parcelable`.write(diaryEmailAddress1, out, flags, identityRegistry)
          }
        }

        // These two strings must stay between cc and bcc to match read.
        out.writeString(diaryEmail.matterNo)
        out.writeString(diaryEmail.staffInitials)
        if (diaryEmail.bcc == null) {
          out.writeInt(-1)
        } else {
          out.writeInt(diaryEmail.bcc.size)
          for (diaryEmailAddress2 in diaryEmail.bcc) {
            `DiaryEmailAddress$$Parcelable`.write(diaryEmailAddress2, out, flags, identityRegistry)
          }
        }

        if (diaryEmail.attachments == null) {
          out.writeInt(-1)
        } else {
          // Attachments are written by their own wrapper with the shared registry, so a repeated
          // attachment object is written as its id.
          out.writeInt(diaryEmail.attachments.size)
          for (diaryEmailAttachment in diaryEmail.attachments) {
            `DiaryEmailAttachment$$Parcelable`.write(diaryEmailAttachment, out, flags, identityRegistry)
          }
        }

        out.writeInt(diaryEmail.importance)
        // true is written as 1 and false as 0, which read turns back into booleans.
        out.writeInt(if (diaryEmail.mustUseSender) 1 else 0)
        out.writeString(diaryEmail.userId)
        out.writeInt(if (diaryEmail.saveToMatter) 1 else 0)
        out.writeString(diaryEmail.folderId)
        // sender is written as a full address record or as just its id if that object already
        // appeared in an earlier list.
        `DiaryEmailAddress$$Parcelable`.write(diaryEmail.sender, out, flags, identityRegistry)
        out.writeString(diaryEmail.documentId)
        out.writeString(diaryEmail.matterId)
        // staffId is the last value, matching the last read.
        out.writeString(diaryEmail.staffId)
      }
    }
  }
}
