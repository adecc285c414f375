/*
 * Lists the two list menu screens, one for calls and one for people.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

enum class CurrentListMenuScreen {
    CALL,
    PEOPLE,
}
