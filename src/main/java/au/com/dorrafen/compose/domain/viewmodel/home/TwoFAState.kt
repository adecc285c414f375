/*
 * Two-factor states the home screen shows, mapped from pairing statuses.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

enum class TwoFAState {
    ENABLED, DISABLED, ANOTHER_USER_PAIRED_THE_DEVICE, USER_PAIRED_ANOTHER_DEVICE
}
