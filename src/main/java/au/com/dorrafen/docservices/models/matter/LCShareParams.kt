package au.com.dorrafen.docservices.models.matter

/**
 * Body of a LawConnect share request.
 */
data class LCShareParams(
    val matterId: String?,
    val documentId: Array<String?>?,
    val users: List<LawConnectShareRecipient>?,
    val notes: String?
)
