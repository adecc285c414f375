/*
 * Caches caller identification records in their own local Realm file and answers lookups by phone
 * number or by matter. Each public method opens a Realm instance from the shared configuration and
 * closes it when done. Reads go through executeQuery, which runs a CallerIdQuery object, while
 * saves and deletes run inside a Realm transaction. The query classes convert rows to plain
 * CallerIdentification objects before returning, because executeQuery closes the Realm as soon as
 * the query finishes.
 */
package app.data.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import au.com.dorrafen.docservices.models.card.CallerIdMatterDescriptor
import au.com.dorrafen.docservices.models.card.CallerIdentification
import au.com.dorrafen.docservices.models.realm.CallerIdentificationRm
import au.com.dorrafen.services.models.realm.Converter
import io.realm.Realm
import io.realm.RealmConfiguration

open class CallerIdentificationStore(context: Context) {
    private val realmConfiguration: RealmConfiguration
    private val mainHandler: Handler


    /**
     * Realm.init must run before any Realm.getInstance call. A schema change deletes and recreates
     * this file instead of migrating it, so cached caller data is lost rather than the open
     * failing.
     */
    init {
        Realm.init(context)
        realmConfiguration = RealmConfiguration.Builder()
                .name("leap_caller_identification.realm")
                .deleteRealmIfMigrationNeeded()
                .build()
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Strategy run by executeQuery against an open Realm. The result must not be a live Realm
     * object, since the Realm is closed once execute returns.
     */
    interface CallerIdQuery<T> {
        fun execute(realm: Realm?): T
    }

    fun getPhoneNumbersForMatter(matterId: String): List<String> {
        return executeQuery(MatterPhoneNumbersQuery(matterId))
    }

    private class MatterPhoneNumbersQuery(private val matterId: String) : CallerIdQuery<List<String>> {
        override fun execute(realm: Realm?): List<String> {
            // The dotted field path is a link query: a row matches when any entry in its related
            // matters list has this matter id.
            val matterIdNumberList = realm?.where(CallerIdentificationRm::class.java)
                    ?.equalTo("relatedMattersList.matterId", matterId)
                    ?.findAll()
            val phoneNumbers: MutableList<String> = ArrayList()
            if (matterIdNumberList != null) {
                // Each matching caller adds its phone number, and callers with a null number are
                // skipped. No match yields an empty list.
                for (i in matterIdNumberList) {
                    val callerId = Converter.fromRealm(i, CallerIdentification::class.java)
                    val phoneNumberString = callerId.phoneNumberString
                    if (phoneNumberString != null) {
                        phoneNumbers.add(phoneNumberString)
                    }
                }
            }
            return phoneNumbers
        }
    }

    fun saveCallerIdentification(callerIdentification: CallerIdentification) {
        val realm = Realm.getInstance(realmConfiguration)
        // copyToRealmOrUpdate upserts by the primary key of CallerIdentificationRm, so saving an
        // existing key replaces the row instead of duplicating it. use closes the Realm even if
        // the transaction throws.
        realm.use { realm.executeTransaction { bgRealm -> copyCallerIdentificationToRealm(callerIdentification,  realm,bgRealm) } }
    }

    fun isEmpty(): Boolean {
        val realm = Realm.getInstance(realmConfiguration)
        return realm.use { (realm?.where(CallerIdentificationRm::class.java)?.count() ?: 0L) == 0L }
    }


    fun deleteByPhoneNumber(phoneNumberString: String) {
        val realm = Realm.getInstance(realmConfiguration)
        // Failures are printed and swallowed, so the caller cannot tell whether the delete
        // happened. The Realm is closed in every case.
        try {
            realm.executeTransaction { bgRealm -> deleteCallerIdentificationByPhone(phoneNumberString, bgRealm) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    private fun deleteCallerIdentificationByPhone(phoneNumberString: String, bgRealm: Realm) {
        // Removes every row with this exact number, not just the first one.
        bgRealm.where(CallerIdentificationRm::class.java)
                ?.equalTo("phoneNumberString", phoneNumberString)
                ?.findAll()?.deleteAllFromRealm()
    }

    /**
     * Returns null both when no row matches and when the query throws.
     */
    fun retrieveCallerIdentification(phoneNumberString: String): CallerIdentification? {
        println(">>>>> retrieveCallerIdentification $phoneNumberString")
        return executeQuery(CallerIdentificationQuery(phoneNumberString))
    }

    private fun copyCallerIdentificationToRealm(callerIdentification: CallerIdentification,
                                                realmInstance: Realm,
                                                localRealm: Realm) {
        val realmObj = Converter.toRealm(CallerIdentificationRm::class.java, callerIdentification) as CallerIdentificationRm
        realmInstance.copyToRealmOrUpdate(realmObj)
    }

    private class CallerIdentificationQuery(private val phoneNumberString: String) : CallerIdQuery<CallerIdentification?> {
        override fun execute(realm: Realm?): CallerIdentification? {
            var callerIdentification: CallerIdentification? = null
            try {
                // findFirst returns one record even if several rows share this number.
                val realmObj = realm?.where(CallerIdentificationRm::class.java)
                        ?.equalTo("phoneNumberString", phoneNumberString)
                        ?.findFirst()
                if (realmObj != null) {
                    callerIdentification = Converter.fromRealm(realmObj, CallerIdentification::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return callerIdentification
        }
    }

    fun getRelatedMatters(phoneNumberString: String): List<CallerIdMatterDescriptor> {
        return executeQuery(RelatedMattersQuery(phoneNumberString))
    }

    private class RelatedMattersQuery(private val phoneNumberString: String) : CallerIdQuery<List<CallerIdMatterDescriptor>> {
        override fun execute(realm: Realm?): List<CallerIdMatterDescriptor> {
            // Same single-row lookup as CallerIdentificationQuery, but exceptions here propagate
            // to the caller.
            val realmObj = realm?.where(CallerIdentificationRm::class.java)
                    ?.equalTo("phoneNumberString", phoneNumberString)
                    ?.findFirst()

            var relatedMatters: List<CallerIdMatterDescriptor> = emptyList()
            if (realmObj != null) {
                val callerIdentification = Converter.fromRealm(realmObj, CallerIdentification::class.java)
                // A missing caller or a null related matters list both give an empty list, never
                // null.
                relatedMatters = callerIdentification.relatedMattersList ?: emptyList()
            }
            return relatedMatters
        }

    }

    protected fun <T> executeQuery(query: CallerIdQuery<T>): T {
        val realm = Realm.getInstance(realmConfiguration)
        val results = query.execute(realm)
        realm.close()
        return results
    }
}
