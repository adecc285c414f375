/*
 * Stores an optional start date and end date as plain strings on a Realm object, with no parsing
 * and no check that one comes before the other.
 */
package au.com.dorrafen.docservices.models.realm

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class AlternativeAddressSettingsRm : RealmObject(), io.realm.AlternativeAddressSettingsRmRealmProxyInterface {
    /**
     * On a plain instance the getter and setter use the backing field; on a RealmObjectProxy they
     * call the open realmGet$endDate or realmSet$endDate method below instead, and startDate works
     * the same way.
     */
    var endDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$endDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$endDate`(value) else field = value }

    var startDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$startDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$startDate`(value) else field = value }

    open fun `realmGet$endDate`(): String? = endDate

    open fun `realmSet$endDate`(value: String?) {
        endDate = value
    }

    open fun `realmGet$startDate`(): String? = startDate

    open fun `realmSet$startDate`(value: String?) {
        startDate = value
    }
}
