package au.com.dorrafen.docservices.models.matter

import au.com.dorrafen.docservices.models.card.Card

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * MatterRemoteBundle collects the remote container with an associated card.
 */
@Parcel
class MatterRemoteBundle{
    /**
     * The JSON key "matter" maps here, so the property can be renamed without changing the wire
     * format.
     */
    @SerializedName("matter")
    var matterContainer: MatterContainer? = null
    var card: Card? = null
}
