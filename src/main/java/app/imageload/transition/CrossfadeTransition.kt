/*
 * Builds image-load transitions that fade from a target's current drawable to the loaded one.
 * CrossfadeFactory chooses per result. Non-success results and memory-cache hits get the default
 * factory's direct transition, and other successes get a CrossfadeTransition. That transition
 * wraps both drawables in Coil's CrossfadeDrawable and hands it to the target's success or error
 * callback. Both classes reject a duration of zero or less when they are constructed.
 */
package app.imageload.transition

import app.imageload.transition.Transition.TransitionFactory
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class CrossfadeTransition(
    private val target: ImageTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true unless result is SuccessResult and its isPlaceholderCached is true.
        val crossfadeDrawable = CrossfadeDrawable(
            target.drawable, result.drawable, result.request.scale, durationMillis,
            (result as? SuccessResult)?.isPlaceholderCached != true, preferExactIntrinsicSize
        )

        when (result) {
            is SuccessResult -> target.onSuccess(crossfadeDrawable)
            is ErrorResult -> target.onError(crossfadeDrawable)
        }
    }

    class CrossfadeFactory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : TransitionFactory {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ImageTarget, result: ImageResult): Transition {
            // Non-success results and memory-cache hits skip the fade via the default factory.
            if (result !is SuccessResult) {
                return TransitionFactory.defaultFactory.create(
                    target,
                    result
                )
            }
            if (result.dataSource == DataSource.MEMORY_CACHE) {
                return TransitionFactory.defaultFactory.create(
                    target,
                    result
                )
            }

            return CrossfadeTransition(
                target, result, durationMillis,
                preferExactIntrinsicSize
            )
        }

        /**
         * Equality by the two settings makes factories with the same duration and size preference
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is CrossfadeFactory &&
                    durationMillis == other.durationMillis &&
                    preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // Example: duration 100 with false gives 31 * 100 + 1237 = 4337, since false hashes to
            // 1237.
            return 31 * durationMillis + preferExactIntrinsicSize.hashCode()
        }
    }
}
