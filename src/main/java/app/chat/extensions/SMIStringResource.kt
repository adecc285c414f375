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

        /**
         * Wraps the text as primary text with no secondary text.
         */
        fun of(text: String): SMIStringResource = SMIStringResource(text)
    }
}

/**
 * The name the feed's text helpers use for [SMIStringResource].
 */
typealias StringResource = SMIStringResource
