package app.chat.extensions

data class SMIStringResource(
    val primaryText: String,
    val secondaryText: String? = null,
) {
    companion object StringResourceCompanion {
        /**
         * Wraps the string as primary text with no secondary text.
         */
        fun String.toStringResource(): SMIStringResource = SMIStringResource(this)
    }
}
