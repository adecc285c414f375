/*
 * Wraps the nullable JSON "sections" list; a missing key leaves null.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceDisplayItems(
    @SerializedName("sections")
    val sections: List<Section>?
)
