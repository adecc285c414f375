/*
 * Names three staff contact actions: call, message and email.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

enum class StaffActionType {
    CALL,
    MESSAGE,
    EMAIL
}
