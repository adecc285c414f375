/*
 * Describes one matter linked to a caller: a required file number and matter id, plus an optional
 * description and matter type, kept on a Realm object. Each property uses its backing field on a
 * plain instance and calls the realmGet$ or realmSet$ method of the same name when the instance is
 * a RealmObjectProxy. Each realmGet$ here simply reads the property back, so on an unproxied
 * object the call ends at the field.
 */
package au.com.dorrafen.docservices.models.realm

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CallerIdMatterDescriptorRm : RealmObject(), io.realm.CallerIdMatterDescriptorRmInterface {
    var description: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$description`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$description`(value) else field = value }
    /**
     * fileNumber and matterId have non-null types, so Kotlin code can never assign null to them,
     * while description and matterType may stay null.
     */
    var fileNumber: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$fileNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fileNumber`(value) else field = value }
    var matterId: String = ""
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    var matterType: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterType`(value) else field = value }

    override fun `realmGet$description`(): String? = description

    open fun `realmSet$description`(value: String?) {
        description = value
    }

    override fun `realmGet$fileNumber`(): String = fileNumber

    open fun `realmSet$fileNumber`(value: String) {
        fileNumber = value
    }

    override fun `realmGet$matterId`(): String = matterId

    open fun `realmSet$matterId`(value: String) {
        matterId = value
    }

    override fun `realmGet$matterType`(): String? = matterType

    open fun `realmSet$matterType`(value: String?) {
        matterType = value
    }
}
