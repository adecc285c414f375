/*
 * Jumps the pager to the given page inside a coroutine launched in scope, so invoke returns before
 * the scroll finishes.
 */
package au.com.dorrafen.compose.ui.card.details

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageHandler(
	private val scope: CoroutineScope,
	private val pagerState: PagerState
) : (Int) -> Unit {
	override fun invoke(page: Int) {
		scope.launch {
			pagerState.scrollToPage(page)
		}
	}
}
