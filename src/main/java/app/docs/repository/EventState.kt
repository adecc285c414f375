/*
 * Whether an auto time segment is currently being timed.
 */
package app.docs.repository

enum class EventState {
    Active,
    Inactive
}
