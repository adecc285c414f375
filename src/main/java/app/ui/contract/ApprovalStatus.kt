/*
 * Names three approval states: initial, approved and denied.
 */
package app.ui.contract

enum class ApprovalStatus {
    Initial,
    Approved,
    Denied
}
