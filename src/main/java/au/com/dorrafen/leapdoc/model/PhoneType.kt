package au.com.dorrafen.leapdoc.model

/**
 * The kinds of phone number a card or person can hold, offered when the firm's own list has fewer
 * than two.
 */
enum class PhoneType {
    Phone,
    Mobile,
    Fax;

    companion object {
        /**
         * The constant names, in declaration order.
         */
        @JvmStatic
        fun names(): List<String> = values().map { it.name }
    }
}
