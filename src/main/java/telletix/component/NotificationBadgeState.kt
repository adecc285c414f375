/*
 * Lists the badge states: hidden, a message label, or typing dots.
 */
package telletix.component

enum class NotificationBadgeState {
    None,
    Message,
    Typing
}
