/*
 * Joins participant display names with commas, no spaces, and maps a participant's role to
 * RoleType.
 */
package app.chat.extensions

import com.salesforce.android.smi.network.data.domain.participant.Participant

fun List<Participant>.joinDisplayNames(): String {
    return this.joinToString(",") { participant ->
        participant.displayName
    }
}

fun Participant.roleType(): RoleType {
    return RoleType.parse(role)
}
