package app.docs.util

import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * Resolves the most appropriate display description for an entry, checking
 * each field in priority order until a value is found.
 *
 * [MatterEntry.firstDescription] is used first, then [MatterEntry.firstDescriptionLong],
 * and finally [MatterEntry.customDescription].
 *
 * @return the best available description string.
 */
fun MatterEntry.displayDescription(): String =
    firstDescription ?: firstDescriptionLong ?: customDescription
