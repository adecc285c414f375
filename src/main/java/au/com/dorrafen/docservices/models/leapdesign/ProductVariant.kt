/*
 * Fixed product option; ProductVariant() gives firmType 0 and empty strings.
 */
package au.com.dorrafen.docservices.models.leapdesign

data class ProductVariant(
        val firmType: Int = 0,
        val name: String = "",
        val description: String = ""
)
