/*
 * Parceler-annotated holder of document id strings. equals and hashCode compare array contents,
 * because the data-class defaults would compare the array by reference.
 */
package au.com.dorrafen.docservices.models.diary.email

import org.parceler.Parcel

@Parcel
data class DiaryAttachmentResponse(
        val docIds : Array<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiaryAttachmentResponse

        if (!docIds.contentEquals(other.docIds)) return false

        return true
    }

    override fun hashCode(): Int {
        return docIds.contentHashCode()
    }
}
