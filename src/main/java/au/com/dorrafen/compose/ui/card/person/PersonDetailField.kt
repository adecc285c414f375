/*
 * Lists the five birth and death fields of a person and maps each one to its label string
 * resource.
 */
package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.R

enum class PersonDetailField {
    BIRTH_DATE,
    PLACE_OF_BIRTH,
    COUNTRY_OF_BIRTH,
    PLACE_OF_DEATH,
    DEATH_DATE;

    /**
     * The when is exhaustive, so adding a new constant will not compile until it has a label here.
     */
    fun getLabelRes(): Int = when (this) {
        BIRTH_DATE -> R.string.birthdate
        PLACE_OF_BIRTH -> R.string.place_of_birth
        COUNTRY_OF_BIRTH -> R.string.country_of_birth
        PLACE_OF_DEATH -> R.string.place_of_death
        DEATH_DATE -> R.string.deathdate
    }
}
