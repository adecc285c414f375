/*
 * Describes a document container by id, name, base precedent and extension.
 */
package au.com.dorrafen.docservices.models.correspondence

data class DocumentContainer(
    var id: String,
    var name: String?,
    var basePrecedentId: String?, // base precedent id
    var isCustomized: Boolean = false, // false
    var ext: String
) {
    /**
     * Only lowercase "doc" or "docx" match; "DOCX" or ".docx" return false.
     */
    fun isDocTemplate(): Boolean {
        return ext == "doc" || ext == "docx"
    }
}
