/*
 * Holds an optional name and value pair, both defaulting to null.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

data class LetterDetailsUi(
    val name: String? = null,
    val value: String? = null,
)
