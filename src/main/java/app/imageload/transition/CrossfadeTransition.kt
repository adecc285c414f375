package app.imageload.transition

import app.imageload.transition.Transition.TransitionFactory
import ic.d_2
import kc.a_2
import qc.f_2
import qc.j_2
import qc.r_2

class CrossfadeTransition(
    private val target: ImageTarget,
    private val result: j_2,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {
    init {
        // Zero or negative durations throw IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true unless result is r_2 and its d() returns true.
        val crossfadeDrawable = a_2(
            target.drawable, result.a(), result.b().J(), durationMillis,
            (result as? r_2)?.d() != true, preferExactIntrinsicSize
        )

        when (result) {
            is r_2 -> target.a(crossfadeDrawable)
            is f_2 -> target.c(crossfadeDrawable)
        }
    }

    class CrossfadeFactory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : TransitionFactory {
        /**
         * Checked here too, so a bad duration fails when the factory is built, not at first
         * create().
         */
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ImageTarget, result: j_2): Transition {
            // Non-r_2 results and memory-cache hits skip the fade via the default factory.
            if (result !is r_2) {
                return TransitionFactory.defaultFactory.create(
                    target,
                    result
                )
            }
            if (result.c() == d_2.MEMORY_CACHE) {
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

        override fun equals(other: Any?): Boolean {
            return this === other || other is CrossfadeFactory &&
                    durationMillis == other.durationMillis &&
                    preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // Example: duration 100 and false give 31*100 + 1237 = 4337.
            return 31 * durationMillis + preferExactIntrinsicSize.hashCode()
        }
    }
}
