/*
 * Wraps a DiaryAttachmentResponse as an Android Parcelable through Parceler's identity registry.
 * write emits either a key that was already seen, or a new key followed by the docIds length and
 * strings. read reverses this and reuses any instance already registered under the same key.
 * CREATOR builds a wrapper from a fresh IdentityCollection, and getParcel returns the wrapped
 * value.
 */
package au.com.dorrafen.docservices.models.diary.email

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DiaryAttachmentResponse$$Parcelable`(
		private val diaryAttachmentResponse: DiaryAttachmentResponse) : Parcelable, ParcelWrapper<DiaryAttachmentResponse> {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<`DiaryAttachmentResponse$$Parcelable`> = object : Parcelable.Creator<`DiaryAttachmentResponse$$Parcelable`> {
			override fun createFromParcel(parcel: Parcel): `DiaryAttachmentResponse$$Parcelable` {
				return `DiaryAttachmentResponse$$Parcelable`(
						read(parcel, IdentityCollection()))
			}

			override fun newArray(size: Int): Array<`DiaryAttachmentResponse$$Parcelable`?> {
				return Array<`DiaryAttachmentResponse$$Parcelable`?>(size, { null })
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, registry: IdentityCollection): DiaryAttachmentResponse {
			val flag = parcel.readInt()
			// A key already in the registry is a back-reference. A key that is reserved but not
			// yet filled belongs to an object still being built, so it cannot be returned.
			if (registry.containsKey(flag)) {
				if (registry.isReserved(flag)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				} else {
					return registry.get(flag) as DiaryAttachmentResponse
				}
			} else {
				val identity = registry.reserve()
				val docIds = run {
					val size = parcel.readInt()
					// A length of -1 marks a null array, matching what write emits.
					when {
						size >= 0 -> Array(size) {
							parcel.readString()
						}
						else -> null
					}
				}

				@Suppress("UNCHECKED_CAST")
				val parcelableInstance = DiaryAttachmentResponse(
						docIds as Array<String>)
				// The instance is stored under both the reserved identity and the key read from
				// the parcel, so later back-references resolve to this same instance.
				registry.put(identity, parcelableInstance)
				registry.put(flag, parcelableInstance)
				return parcelableInstance
			}
		}

		@JvmStatic
		fun write(`object`: DiaryAttachmentResponse, parcel: Parcel, flags: Int, registry: IdentityCollection) {
			val identity = registry.getKey(`object`)

			// A value of -1 means the object has not been written yet. Otherwise only its key is
			// written.
			if (identity != -1) {
				parcel.writeInt(identity)
			} else {
				parcel.writeInt(registry.put(`object`))
				val docIds = `object`.docIds
				if (docIds == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(docIds.size)
					for (item in docIds) {
						parcel.writeString(item)
					}
				}

			}
		}
	}

	override fun getParcel(): DiaryAttachmentResponse {
		return diaryAttachmentResponse
	}


	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		write(diaryAttachmentResponse, parcel, flags, IdentityCollection())
	}
}
