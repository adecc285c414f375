package ui.matter.timefee.filter

import android.content.Context
import billing.BillingMode
import options.OptionAdapter

/**
 * The time and fee filter spinner: the sectioned option adapter, taking BillingMode sections.
 */
class FilterAdapter(context: Context, iconResId: Int) : OptionAdapter(context, iconResId) {

  fun addSection(title: String, options: Array<BillingMode>) = super.addSection(title, *options)

  fun select(option: BillingMode) = setSelectedItem(option)

  fun positionOf(option: BillingMode): Int = getPosition(option)

  /** The option at position, or null on a section title row. */
  fun optionAt(position: Int): Any? = getItem(position)
}
