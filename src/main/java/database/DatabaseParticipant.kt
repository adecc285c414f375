/*
 * Describes one participant, flagged local or not, with optional app, role and context.
 */
package database

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    val displayName: String
)
