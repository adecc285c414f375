/*
 * Applies a load result to its target with no animation: success drawables go to onSuccess and
 * error drawables to onError. Its factory holds no state, so every instance is equal and they all
 * share one hash. It is also the default factory that CrossfadeFactory falls back to.
 */
package app.imageload.transition

import app.imageload.transition.Transition.TransitionFactory
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class DirectTransition(
    private val target: ImageTarget,
    private val result: ImageResult
) : Transition {
    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class DirectTransitionFactory : TransitionFactory {
        override fun create(target: ImageTarget, result: ImageResult): Transition {
            return DirectTransition(target, result)
        }

        override fun equals(other: Any?) = other is DirectTransitionFactory
        override fun hashCode() = DirectTransitionFactory::class.java.hashCode()
    }
}
