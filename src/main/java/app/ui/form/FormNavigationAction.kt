/*
 * Names the navigation actions available while moving through a form.
 */
package app.ui.form

enum class FormNavigationAction {
    CancelLeave,
    Leave,
    Back,
    Next,
    Submit
}
