/*
 * Holds one person shown on a card; only the avatar bitmap can be replaced after construction.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import android.graphics.Bitmap

data class PeopleOnCardUi(
    val id: String? = null,
    val name: String? = null,
    val contactDetails: String? = null,
    var avatar: Bitmap? = null
)
