/*
 * Describes an identified caller: a short and a long display name, the phone number kept as text,
 * and a list of CallerIdMatterDescriptorRm entries for the matters tied to that caller. Every
 * property stores to its backing field on a plain instance and goes through the realmGet$ or
 * realmSet$ method of the same name when the instance is a RealmObjectProxy. The realmGet$ methods
 * read the property back, so an unproxied call ends at the field. The phone number is held as a
 * string with no format check.
 */
package au.com.dorrafen.docservices.models.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CallerIdentificationRm : RealmObject(), io.realm.CallerIdentificationRmRealmProxyInterface {
    var displayName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$displayName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$displayName`(value) else field = value }
    var displayNameLong: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$displayNameLong`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$displayNameLong`(value) else field = value }
    var phoneNumberString: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$phoneNumberString`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$phoneNumberString`(value) else field = value }
    /**
     * The list itself is nullable, so an unset list differs from an empty RealmList, and readers
     * must check for null before iterating.
     */
    var relatedMattersList: RealmList<CallerIdMatterDescriptorRm>? = null
        get() = if (this is RealmObjectProxy) `realmGet$relatedMattersList`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$relatedMattersList`(value) else field = value }

    override fun `realmGet$displayName`(): String? = displayName

    open fun `realmSet$displayName`(value: String?) {
        displayName = value
    }

    override fun `realmGet$displayNameLong`(): String? = displayNameLong

    open fun `realmSet$displayNameLong`(value: String?) {
        displayNameLong = value
    }

    override fun `realmGet$phoneNumberString`(): String? = phoneNumberString

    open fun `realmSet$phoneNumberString`(value: String?) {
        phoneNumberString = value
    }

    override fun `realmGet$relatedMattersList`(): RealmList<CallerIdMatterDescriptorRm>? = relatedMattersList

    open fun `realmSet$relatedMattersList`(value: RealmList<CallerIdMatterDescriptorRm>?) {
        relatedMattersList = value
    }
}
