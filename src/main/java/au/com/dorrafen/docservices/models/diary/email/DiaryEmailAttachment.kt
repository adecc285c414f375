/*
 * Holds one diary email attachment's id, name, integer type code and optional latest version.
 * Mutable format, fileUrl and token are set after construction. Two enums list the format and type
 * codes.
 */
package au.com.dorrafen.docservices.models.diary.email

import org.parceler.Parcel

@Parcel
data class DiaryEmailAttachment(
    val id: String,
    val name: String,
    val type: Int,
    val latestVersion: String?
) {

    enum class AttachmentFormat(val format: Int) {
        ORIGINAL(0),
        PDF(1)
    }

    enum class AttachmentType(val type: Int) {
        FILE(0),
        CORRESPONDENCE(1),
        FILE_URL(2),
        INFOTRACK_SEARCH(3)
    }

    var format: Int = 0
    var fileUrl: String? = null
    var token: String? = null
}
