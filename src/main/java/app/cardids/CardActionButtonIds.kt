/*
 * Builds a card action button's ID by prefixing its name.
 */
package app.cardids

object CardActionButtonIds {
    fun actionButtonId(name: String): String = "card_details_container_action_button_$name"
}
