package ui.dorveno

/**
 * Constant names must match DorveNoMode names, because the route maps them with valueOf.
 */
enum class DorveNoViewMode(private val value: Int) {
    ConversationStart(0),
    SessionStart(1),
    SubmissionReceipt(2)
}
