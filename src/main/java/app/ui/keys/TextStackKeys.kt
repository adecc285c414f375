/*
 * Forms a text stack field's key by prefixing its name unchanged.
 */
package app.ui.keys

object TextStackKeys {
    fun textStackFieldKey(name: String): String {
        return "text_stack_field_" + name
    }
}
