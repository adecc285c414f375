package app.imageload.transition

import app.imageload.transition.Transition.TransitionFactory
import qc.f_2
import qc.j_2
import qc.r_2

class DirectTransition(
    private val target: ImageTarget,
    private val result: j_2
) : Transition {
    override fun transition() {
        // Applies the result without animation. Results of any other type are ignored.
        when (result) {
            is r_2 -> target.a(result.a())
            is f_2 -> target.c(result.a())
        }
    }

    class DirectTransitionFactory : TransitionFactory {
        override fun create(target: ImageTarget, result: j_2): Transition {
            return DirectTransition(target, result)
        }

        /**
         * The factory holds no state, so all instances compare equal and share one hash.
         */
        override fun equals(other: Any?) = other is DirectTransitionFactory
        override fun hashCode() = DirectTransitionFactory::class.java.hashCode()
    }
}
