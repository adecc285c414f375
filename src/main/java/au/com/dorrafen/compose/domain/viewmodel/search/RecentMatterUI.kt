/*
 * Carries the display fields of one recent matter. Only firstDescription is required, and every
 * other field may be null.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

data class RecentMatterUI(
    val matterId: String?,
    val firstDescription: String,
    val secondDescription: String?,
    val matterType: String?,
    val lastModified: String?
)
