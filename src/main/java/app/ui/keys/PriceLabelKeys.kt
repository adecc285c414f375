/*
 * Forms a price label's key by prefixing its title unchanged.
 */
package app.ui.keys

object PriceLabelKeys {
    fun priceLabelKey(title: String): String {
        return  "price_label_" + title
    }
}
