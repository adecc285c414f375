/*
 * Builds string keys for action buttons and shared icon buttons by prefixing their label. A null
 * content description yields just "shared_icon_button_".
 */
package app.ui.keys

object ActionButtonKeys {
    fun actionButtonKey(text: String): String {
        return "action_button_" + text
    }

    fun sharedIconButtonKey (contentDescription: String?): String {
        return "shared_icon_button_" + (contentDescription ?: "")
    }
}
