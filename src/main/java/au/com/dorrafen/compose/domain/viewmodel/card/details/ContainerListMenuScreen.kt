/*
 * Lists the two container menu screens: header actions and the edit action.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

enum class ContainerListMenuScreen {
    HEADER_ACTIONS,
    EDIT_ACTION,
}
