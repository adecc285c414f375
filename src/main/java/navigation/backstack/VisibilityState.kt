package navigation.backstack

/**
 * Holds a visible and an enabled flag.
 */
class VisibilityState {

    /**
     * Both flags start false until set.
     */
    var isVisible: Boolean = false
    var isEnabled: Boolean = false
}
