package au.com.dorrafen.docservices.models.realm

import io.realm.RealmObject

/**
 * Open because Realm subclasses each RealmObject; both dates stay unparsed strings.
 */
open class AlternativeAddressSettingsRm : RealmObject() {
    var endDate: String? = null

    var startDate: String? = null
}
