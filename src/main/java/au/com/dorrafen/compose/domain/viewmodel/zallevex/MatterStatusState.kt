/*
 * Mutable snapshot of a matter's confirmed, completed and status fields.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

data class MatterStatusState(
    var isConfirmed: Boolean = false,
    var isCompleted: Boolean = false,
    var status: String? = null
)
