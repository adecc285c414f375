package app.net

/**
 * High level connectivity state exposed by [NetworkStateManager].
 */
enum class ConnectivityState(value: Int) {
    /** Initial state, as long as no connectivity state is known yet. */
    Unknown(0),

    /** The device is currently offline. */
    Offline(1),

    /** The device has Internet connectivity. */
    Connected(2),
}
