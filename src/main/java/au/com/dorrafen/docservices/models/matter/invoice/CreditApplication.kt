/*
 * Carries a credit amount, mapped by Gson from the JSON "Amount" field.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class CreditApplication(
    @SerializedName("Amount") var amount: Double? = null
)
