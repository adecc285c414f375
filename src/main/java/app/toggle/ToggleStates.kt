package app.toggle

/**
 * Helpers for toggle state conversions.
 */
object ToggleStates {
    /**
     * True maps to On and false to Off.
     */
    fun fromBoolean(value: Boolean): ToggleState = if (value) ToggleState.On else ToggleState.Off
}
