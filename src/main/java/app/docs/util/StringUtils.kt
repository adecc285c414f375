package app.docs.util

fun String.splitInHalf(): String {
    if (this.isEmpty()) return this

    // Odd lengths put the extra character in the second half: "abcde" becomes "ab cde".
    val midPoint = this.length / 2
    val firstHalf = this.substring(0, midPoint)
    val secondHalf = this.substring(midPoint)

    return "$firstHalf $secondHalf"
}

/**
 * A length of 0 or less gives an empty string. When caseSensitive is false, the two ranges
 * together cover all 26 lowercase letters.
 */
fun randomString(length: Int, caseSensitive: Boolean): String {
    // Create a set of allowed characters
    val allowedChars = if (caseSensitive) {
        ('a'..'z') + ('A'..'Z') // Include both lowercase and uppercase
    } else {
        ('a'..'n') + ('o'..'z')// Only lowercase
    }

    // Generate the random string
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}
