package app.imageload.transition

import coil.request.ImageResult

interface Transition {

    /** Animate the target's new drawable. */
    fun transition()

    interface TransitionFactory {

        /** Create a new [Transition] for the requested [target]. */
        fun create(target: ImageTarget, result: ImageResult): Transition

        companion object {
            /**
             * Exposes the shared default as a static field for Java callers.
             */
            @JvmField
            val defaultFactory: TransitionFactory = DirectTransition.DirectTransitionFactory()
        }
    }
}
