/*
 * Adapts a card document record to the BaseDocument accessors: Gson and Parceler fill the fields,
 * the overrides expose them with empty-string defaults, and copy builds a duplicate. The remote
 * file name prefers the latest version over the id.
 */
package au.com.dorrafen.docservices.models.card

import android.text.TextUtils
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
class CardDocument: BaseDocument() {

    var id: String? = null
    var type: String? = null
    /**
     * Gson reads this from the JSON key latestVersion; getLatestVersion turns null into an empty
     * string.
     */
    @SerializedName("latestVersion")
    var latestVer: String? = null
    var name: String? = null
    var deleteCode: Int = 0
    var created: String? = null
    var added: String? = null
    var staffInitials: String? = null

    /**
     * Each assignment is mirrored into the inherited url, so readers of url see the signed link.
     */
    var signedUrl: String? = null
        set(value) {
            field = value
            url = signedUrl
        }

    override fun getCreateTime(): String {
        return created?: ""
    }

    override fun getLastModifyTime(): String {
        return createTime
    }

    override fun getDocumentId(): String? {
        return id
    }

    override fun getFileNameWithoutExtension(): String? {
        return name
    }

    override fun getFileExtension(): String? {
        return type
    }

    override fun getRemoteFileName(): String {
        // Example: version "v3", type "pdf" gives "v3.pdf"; with no version and id "42", "42.pdf";
        // a null id there throws.
        return if (TextUtils.isEmpty(latestVersion)) "${id!!}.$type" else "$latestVersion.$type"
    }

    override fun getLatestVersion(): String {
        return latestVer?: ""
    }

    fun copy(): CardDocument {
        return CardDocument().apply {
            this.id = this@CardDocument.id
            this.type = this@CardDocument.type
            this.name = this@CardDocument.name
            this.deleteCode = this@CardDocument.deleteCode
            this.created = this@CardDocument.created
            this.added = this@CardDocument.added
            this.staffInitials = this@CardDocument.staffInitials
            // The shortcut flag lives in the base class, so it goes through its setter.
            this.setShortcut(this@CardDocument.isShortcut)
            this.latestVer = this@CardDocument.latestVer
        }
    }
}
