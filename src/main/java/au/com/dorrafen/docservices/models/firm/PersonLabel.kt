/*
 * Parceler-annotated model; Gson maps its three nullable strings to the JSON keys Id, ListId and
 * Value.
 */
package au.com.dorrafen.docservices.models.firm

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
class PersonLabel {
    @SerializedName("Id")
    var id: String? = null
    @SerializedName("ListId")
    var listId: String? = null
    @SerializedName("Value")
    var value: String? = null
}
