/*
 * Plain model of a matter type whose nullable fields Parceler copies in and out of a Parcel by
 * their exact property names.
 */
package au.com.dorrafen.docservices.models.leapdesign

import org.parceler.Parcel

@Parcel
class MatterType2 {
    var categoryName: String? = null
    var criticalDateSchemeId: String? = null
    var deleteCode: String? = null
    /**
     * MatterTypeList2.setDisplayablePaths fills this from path by turning each id in the path into
     * its name.
     */
    var displayPath: String? = null
    var id: String? = null
    var matterCategoryId: String? = null
    var name: String? = null
    var parentId: String? = null
    var states: List<MatterState2>? = null
    var path: String? = null
    var precedentProfiles: List<String>? = null
    var shortcutId: String? = null
    var type: String? = null
}
