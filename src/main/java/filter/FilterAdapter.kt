package filter

import android.content.Context
import options.OptionAdapter

/**
 * The cost recovery filter spinner: the sectioned option adapter, taking FilterOption sections.
 */
class FilterAdapter(context: Context, iconResId: Int) : OptionAdapter(context, iconResId) {

    fun addSection(title: String, options: Array<FilterOption>) = super.addSection(title, *options)

    fun setSelectedOption(option: FilterOption) = setSelectedItem(option)

    /** The option at position, or null on a section title row. */
    fun getOption(position: Int): Any? = getItem(position)
}
