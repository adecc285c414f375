/*
 * Wraps onResult so that each call first stores CHILD in the shared DetailsSection state, then
 * returns onResult's Job unchanged.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class ChildStateAction(
	private val onResult: () -> Job,
	private val state: MutableState<DetailsSection>
) : () -> Job {
	override fun invoke(): Job {
		setMenuTarget(state = state, target = DetailsSection.CHILD)
		return onResult()
	}
}
