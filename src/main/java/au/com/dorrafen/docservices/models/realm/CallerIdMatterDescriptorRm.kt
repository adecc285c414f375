package au.com.dorrafen.docservices.models.realm

import io.realm.RealmObject

/**
 * fileNumber and matterId are non-null and default to an empty string, not null.
 */
open class CallerIdMatterDescriptorRm : RealmObject() {
    var description: String? = null
    var fileNumber: String = ""
    var matterId: String = ""
    var matterType: String? = null
}
