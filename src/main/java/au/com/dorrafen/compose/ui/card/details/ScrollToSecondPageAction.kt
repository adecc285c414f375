/*
 * Launches a coroutine in scope that jumps the pager to page index 2. invoke returns without
 * waiting for it.
 */
package au.com.dorrafen.compose.ui.card.details

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToSecondPageAction(
	private val scope: CoroutineScope,
	private val pagerState: PagerState
) : () -> Unit {
	override fun invoke() {
		scope.launch {
			pagerState.scrollToPage(2)
		}
	}
}
