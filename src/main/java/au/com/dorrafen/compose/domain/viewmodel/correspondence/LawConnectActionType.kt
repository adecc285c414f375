/*
 * Lists the two LawConnect actions: managing access and sharing.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

enum class LawConnectActionType {
    MANAGE_ACCESS,
    SHARE
}
