/*
 * Forms an actionable list section's key by prefixing its name unchanged.
 */
package app.ui.keys

object ActionableListSectionKeys {
    fun actionableListSectionKey(name: String): String {
        return "actionable_list_section_" + name
    }
}
