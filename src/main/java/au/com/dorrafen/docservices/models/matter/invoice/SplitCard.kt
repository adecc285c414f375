/*
 * Pairs a card address with its sequence, both nullable.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys leave either field null.
 */
data class SplitCard(
    @SerializedName("CardAddress")
    val cardAddress: String?,
    @SerializedName("Sequence")
    val sequence: Int?)
