package au.com.dorrafen.docservices.models.matter

import org.parceler.Parcel

/**
 * A new matter as it is sent to be created: the matter and the cards linked to it.
 */
@Parcel
class MatterContainer {
    var matter: Matter? = null
    var matterCards: List<MatterCard>? = null
}
