/*
 * Builds string IDs for card detail elements by appending the given name to a fixed prefix for
 * each kind.
 */
package app.cardids

object CardDetailIds {
    fun buttonId(name: String): String = "card_details_button_$name"

    /**
     * For example, ("call", "phone") gives card_detail_contact_button_call_phone.
     */
    fun contactButtonId(buttonType: String, fieldName: String): String =
        "card_detail_contact_button_${buttonType}_$fieldName"

    fun fieldId(name: String): String = "card_details_field_$name"

    fun sectionId(name: String): String = "card_details_section_$name"

    fun addressItemId(name: String): String = "card_details_address_item_$name"
}
