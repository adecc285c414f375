/*
 * True when the earlier configuration is null or unequal to the new one.
 */
package ui.inapp

import com.salesforce.android.smi.ui.UIConfiguration

internal object ConfigChangedComparator : (UIConfiguration?, UIConfiguration) -> Boolean {
    override fun invoke(configuration: UIConfiguration?, newArg: UIConfiguration) = configuration != newArg
}
