package au.com.dorrafen.docservices.models.matter

/**
 * EmailSubjectBundle holds data for composing an email.
 */
data class EmailSubjectBundle(
    val matterId: String,
    val recipients: List<Map<String, String?>>
)
