/*
 * Returns true only at the very top of the list, at index 0 with offset 0. Index 0 scrolled 12
 * pixels gives false.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.foundation.lazy.LazyListState

internal class IsPagerAtStart(private val listState: LazyListState) : () -> Boolean {
	override fun invoke() = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}
