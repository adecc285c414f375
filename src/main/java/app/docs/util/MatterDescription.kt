package app.docs.util

import app.text.StringUtils
import au.com.dorrafen.compose.util.SimpleMatterType
import au.com.dorrafen.docservices.models.matter.MatterBundle

/**
 * Combines the matter type and description into a single string.
 *
 * Rules:
 * - If neither the matter type nor the description is blank and the matter type
 *   is not already contained in the description, returns "[MatterType] - [Description]".
 * - Otherwise, returns the description as-is.
 */
fun MatterBundle.combineDescription(customDescription:String): String{
    // When either value is blank, the description is returned unchanged, even if it is blank
    // itself.
    return if(!StringUtils.isBlank(this.displayMatterType) && !StringUtils.isBlank(customDescription)){
        // contains is case-sensitive. "Lease" does not match "lease renewal", so the result
        // becomes "Lease - lease renewal".
        if (customDescription.contains(this.displayMatterType)) customDescription
        else "${this.displayMatterType} - $customDescription"
    } else{
        customDescription
    }
}

/**
 * Returns the display string for the matter type.
 *
 * Rules:
 * - It uses the matter's type alias, falling back to the type if the alias is not available.
 * - Returns an empty string if both alias and type are null.
 */
val MatterBundle.displayMatterType: String
    get() = this.matter.typeAlias ?: this.matter.type ?: ""

// Mapping from MatterBundle to SimpleMatterType object
fun MatterBundle.simpleMatterType(): SimpleMatterType {
    return SimpleMatterType(
        id = this.matter.matterTypeId,
        name = this.matter.matterType ?: this.matter.typeAlias ?: "",
        state = this.matter.state
    )
}
