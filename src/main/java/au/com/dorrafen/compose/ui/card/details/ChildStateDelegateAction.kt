/*
 * A function object that sets the shared DetailsSection to CHILD through setMenuTarget, then
 * returns the Job from onResult.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class ChildStateDelegateAction(
	private val onResult: () -> Job,
	private val state: MutableState<DetailsSection>
) : () -> Job {
	override fun invoke(): Job {
		setMenuTarget(state = state, target = DetailsSection.CHILD)
		return onResult()
	}
}
