package au.com.dorrafen.docservices.models.realm

import io.realm.RealmList
import io.realm.RealmObject

/**
 * relatedMattersList can be null as well as empty, so callers need both checks.
 */
open class CallerIdentificationRm : RealmObject() {
    var displayName: String? = null
    var displayNameLong: String? = null
    var phoneNumberString: String? = null
    var relatedMattersList: RealmList<CallerIdMatterDescriptorRm>? = null
}
