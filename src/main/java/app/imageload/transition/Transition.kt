package app.imageload.transition

import qc.j_2

interface Transition {

    /** Animate the target's new drawable. */
    fun transition()

    interface TransitionFactory {

        /** Create a new [Transition] for the requested [target]. */
        fun create(target: ImageTarget, result: j_2): Transition

        companion object {
            /**
             * Exposes the shared default as a static field for Java callers.
             */
            @JvmField
            val defaultFactory: TransitionFactory = DirectTransition.DirectTransitionFactory()
        }
    }
}
