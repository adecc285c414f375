/*
 * Builds local caller ID records, each keyed by a normalized phone number and holding display
 * names plus descriptors of the matters it is linked to. The suspend reloadCallIdentification
 * works in bulk. It keeps the active matters where the session's staff member holds one of four
 * staff roles, loads each matter's cards through a callback bridged into a coroutine, and stores
 * every card number. The other overload handles one matter bundle: it stores the numbers from its
 * people and cards, then prunes numbers still linked to that matter that were not seen this time.
 * Every write goes through updatePhoneNumberStorage, which merges this matter's descriptor into
 * the matters already linked to the number. Store work runs on the IO dispatcher while the calling
 * thread blocks.
 */
package callerid

import android.util.Log
import app.data.realm.CallerIdentificationStore
import app.docs.util.CallerIdHelper
import app.docs.util.displayDescription
import app.repository.CardLoader
import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.card.CallerIdMatterDescriptor
import au.com.dorrafen.docservices.models.card.CallerIdentification
import au.com.dorrafen.docservices.models.card.Card2
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Maintains the local caller ID store of phone numbers linked to matters
 * and the people and cards on them.
 */
class CallerIdentificationUseCase(
    private val matterRepository: MatterRepository,
    private val cardRepository: CardLoader,
    private val sessionData: SessionData
) {

    /**
     * Builds a new store from the application context and reports whether it holds any record.
     */
    fun hasStoredIdentifications(): Boolean {
        val context = MobileApplication.getInstance().applicationContext
        val store = CallerIdentificationStore(context)
        return !store.isEmpty()
    }

    /**
     * Firstly, filter matter data to only get matters where the current staff
     * is associated with the matter. Retrieve the list of card ids then load
     * the cards. Store the phone numbers in the data store.
     */
    suspend fun reloadCallIdentification(evsaFen: EvsaFen) {
        // With no staff id in the session, nothing is loaded or written.
        val staffId = sessionData.staffId ?: return
        val matters = filterMattersForStaff(evsaFen = evsaFen, staffId = staffId)

        for (matter in matters) {
            // Matters with no card id list are skipped, and no card request is made for them.
            val cardIdList = matter.cardIdList ?: continue
            // Each matter's cards are awaited before the next matter starts. An exception from the
            // loader surfaces here and stops the remaining matters.
            val cardList = loadCards(cardIdList = cardIdList)
            updateFromCards(matterEntry = matter, cardList = cardList)
        }
    }

    private fun filterMattersForStaff(
        evsaFen: EvsaFen,
        staffId: String
    ): List<MatterEntry> {
        return evsaFen.data.filter {
            // Deleted or archived matters are dropped before the role checks, even when the staff
            // member holds a role on them.
            if (it.isDeleted || it.isArchived) {
                return@filter false
            }
            // A matter matches when the staff id equals any one of the acting, assisting, credit
            // or responsible fields.
            return@filter it.staffActing == staffId ||
                    it.staffAssisting == staffId ||
                    it.staffCredit == staffId ||
                    it.staffResponsible == staffId
        }
    }

    private suspend fun loadCards(cardIdList: List<String>): CardList {
        val params = CardParams(DataType.CARD_LIST, false)
        // Suspends until the loader calls back. onSuccess resumes with the card list, and
        // onException rethrows at this suspension point. The callback must fire only once, since
        // resuming a continuation twice throws IllegalStateException.
        return suspendCoroutine { continuation ->
            cardRepository.loadCardsByIds(
                params,
                cardIdList,
                object : ServiceCallback<CardList> {
                    override fun onSuccess(result: CardList) {
                        continuation.resume(result)
                    }

                    override fun onException(exception: Exception) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    private fun updateFromCards(matterEntry: MatterEntry, cardList: CardList) {
        for (card in cardList.data) {
            // Cards without a phone number list contribute nothing.
            val numbers = card.phoneNumberList
            if (numbers != null) {
                for (number: PhoneNumber in numbers) {
                    // Card numbers are labelled with the decorated matter number and
                    // displayDescription. A missing matter id or number is passed as an empty
                    // string.
                    updatePhoneNumberStorage(
                        matterId = matterEntry.matterId ?: "",
                        fileNumber = matterEntry.decoratedMatterNumber ?: "",
                        matterType = matterEntry.matterType,
                        matterFirstDescription = matterEntry.displayDescription(),
                        phoneNumber = number.number,
                        displayName = card.shortName,
                        displayNameLong = card.fullName
                    )
                }
            }
        }
    }

    fun reloadCallIdentification(matterEntry: MatterEntry?, matterBundle: MatterBundle?) {
        Log.d(CallerIdentificationUseCase::class.java.name, "Reloading call identification for matter : ${matterBundle?.matterId}")
        // The first description is used unless it is null or empty. In that case the custom
        // description is used, which may itself be null. For example, first "" and custom "Estate"
        // gives "Estate".
        var matterFirstDescription = matterEntry?.firstDescription
        if (matterFirstDescription == null || matterFirstDescription.isEmpty()) {
            matterFirstDescription = matterEntry?.customDescription
        }
        // Keep track of all phone numbers, then remove the stored numbers of this matter that are no longer present.
        // phone numbers to keep track of
        val retrievedPhoneNumbers = ArrayList<String>()

        // Store the phone numbers of the people on the matter
        matterBundle?.people?.let { peopleList ->
            for (person: Person? in peopleList) {
                if (person == null) {
                    continue
                }
                // People without a phone number list are skipped.
                val phoneNumbers = person.phoneNumberList ?: continue
                for (phoneNumber in phoneNumbers) {
                    val normalizedNumberString = CallerIdHelper.normalizePhoneNumber(phoneNumber?.number)
                    if (normalizedNumberString != null) {
                        retrievedPhoneNumbers.add(normalizedNumberString)
                    }
                    // For people the short display name is the last name. For cards it is the
                    // card's short name.
                    updatePhoneNumberStorage(
                        matterId = matterEntry?.matterId ?: "",
                        fileNumber = matterBundle.matter.fileNumber ?: "",
                        matterType = matterBundle.matter.matterType,
                        matterFirstDescription = matterFirstDescription,
                        phoneNumber = phoneNumber.number,
                        displayName = person.lastName,
                        displayNameLong = person.fullName
                    )
                }
            }
        }
        Log.d(CallerIdentificationUseCase::class.java.name, "Retrieving the numbers from cards")
        // All cards
        matterBundle?.cards?.let { cardList ->
            for (card: Card2 in cardList) {
                // Card numbers are collected and stored under the same matter descriptor as the
                // people's numbers.
                for (phoneNumber in card.phoneNumberList) {
                    val normalizedNumberString = CallerIdHelper.normalizePhoneNumber(phoneNumber?.number)
                    if (normalizedNumberString != null) {
                        retrievedPhoneNumbers.add(normalizedNumberString)
                    }
                    updatePhoneNumberStorage(
                        matterId = matterEntry?.matterId ?: "",
                        fileNumber = matterBundle.matter.fileNumber ?: "",
                        matterType = matterBundle.matter.matterType,
                        matterFirstDescription = matterFirstDescription,
                        phoneNumber = phoneNumber.number,
                        displayName = card.shortName,
                        displayNameLong = card.fullName
                    )
                }
            }
        }

        // Pruning starts only after every write above has finished, and the caller waits for it.
        // Numbers just saved are in retrievedPhoneNumbers, so they are kept.
        runBlocking {
            launch(Dispatchers.IO) {
                pruneStoredNumbers(matterEntry, retrievedPhoneNumbers)
            }
        }
    }

    // Delete any phone numbers stored for this matter that are not among the latest retrieved phone numbers.
    private fun pruneStoredNumbers(
        matterEntry: MatterEntry?,
        latestPhoneNumberList: List<String>
    ) {
        val context = MobileApplication.getInstance().applicationContext
        val store = CallerIdentificationStore(context)
        // Lists the numbers whose stored records are linked to this matter id.
        val phoneNumbers = store.getPhoneNumbersForMatter(matterEntry?.matterId ?: "")
        val phoneNumbersToDelete = ArrayList<String>()
        for (phoneNumber: String in phoneNumbers) {
            // For example, stored [A, B, C] with latest [A, C] marks only B for removal.
            if (!latestPhoneNumberList.contains(phoneNumber)) {
                phoneNumbersToDelete.add(phoneNumber)
            }
        }
        for (phoneNumber: String in phoneNumbersToDelete) {
            val callerIdentification: CallerIdentification = store.retrieveCallerIdentification(phoneNumber)
                ?: continue
            // Copies the linked descriptors into a mutable list, treating a null list as empty.
            var matters = callerIdentification.relatedMattersList?.toMutableList() ?: mutableListOf()
            // Is this phone number associated with more than 1 matter? If so, simply disassociate this matter with this phone number
            if (matters.size > 1) {
                matters.removeIf { it.matterId == matterEntry?.matterId }
                callerIdentification.relatedMattersList = matters
                store.saveCallerIdentification(callerIdentification)
            } else {
                store.deleteByPhoneNumber(phoneNumber)
            }
        }
    }

    /**
     * Normalizes the phone number and stores it together with the display
     * names and a descriptor of the matter.
     */
    private fun updatePhoneNumberStorage(
        matterId: String,
        fileNumber: String,
        matterType: String?,
        matterFirstDescription: String?,
        phoneNumber: String?,
        displayName: String?,
        displayNameLong: String?
    ) {
        // Null numbers return before any store work starts.
        if (phoneNumber == null) {
            return
        }
        // The caller blocks until the IO write completes, so successive calls save in call order
        // and later reads see earlier writes.
        runBlocking {
            launch(Dispatchers.IO) {
                val context = MobileApplication.getInstance().applicationContext
                // normalize number and return if the number is invalid
                val number = CallerIdHelper.normalizePhoneNumber(phoneNumber) ?: return@launch
                println(">>> Updating $number in the caller ID store")
                val store = CallerIdentificationStore(context)
                // Fetches the descriptors already linked to this number, so links to other matters
                // survive. The names on the record come only from this call.
                val related = store.getRelatedMatters(number)
                // A new record is built on every call instead of loading the stored one.
                val callerIdentification = CallerIdentification()
                callerIdentification.phoneNumberString = number
                callerIdentification.displayName = displayName
                callerIdentification.displayNameLong = displayNameLong
                val descriptorList: MutableList<CallerIdMatterDescriptor> = related.toMutableList()
                val callerIdMatterDescriptor = CallerIdMatterDescriptor()
                callerIdMatterDescriptor.matterId = matterId
                callerIdMatterDescriptor.matterType = matterType
                callerIdMatterDescriptor.description = matterFirstDescription
                callerIdMatterDescriptor.fileNumber = fileNumber
                val existingIndex = descriptorList.indexOfFirst { it.matterId == matterId }
                // A matter already linked has its descriptor replaced in place, so its type,
                // description and file number are refreshed. For example, [A(old), B] updated
                // for A becomes [A(new), B].
                if (existingIndex < 0) {
                    // A matter not yet linked is appended. For example, [B] updated for A becomes
                    // [B, A].
                    descriptorList.add(callerIdMatterDescriptor)
                } else {
                    descriptorList[existingIndex] = callerIdMatterDescriptor
                }
                callerIdentification.relatedMattersList = descriptorList
                store.saveCallerIdentification(callerIdentification)
            }
        }
    }
}
