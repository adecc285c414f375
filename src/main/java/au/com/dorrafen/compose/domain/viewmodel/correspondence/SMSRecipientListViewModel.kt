/*
 * Builds the SMS recipient list for a matter by loading its bundle, then fetching each card and
 * turning each named person's phone numbers into rows. initialise starts every load: it resets
 * state and bumps a generation counter, and each asynchronous callback compares its captured
 * generation so results from an earlier load are dropped. Rows collect in formattedDataList and
 * are republished into recipientEntryUiState as each card arrives. loadingUiState goes idle when
 * the outstanding card count reaches zero, or is replaced by an error dialog state.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.docs.repository.CardMatterFetcher
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card2
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class SMSRecipientListViewModel(
    val useCase: CardMatterFetcher
) : ViewModel() {

    private val loadingUiStateDelegate: MutableState<LoadingUiState> =
        mutableStateOf(LoadingUiState.idleState)

    private val recipientEntryUiStateDelegate: MutableState<RecipientEntryUiState> =
        mutableStateOf(
            RecipientEntryUiState()
        )

    /**
     * Read by isValidNumber; because it is lateinit, reading it before initialise throws.
     */
    lateinit var region: String

    lateinit var matterEntry: MatterEntry

    /**
     * Increased on every reset; callbacks capture it at request time and ignore their result if it
     * has changed since.
     */
    private var loadGeneration = 0

    /**
     * Card fetches still outstanding for the current load; reaching zero ends the loading state.
     */
    private var pendingCardCount = 0

    /**
     * One row list shared by all cards of the current load, emptied only by resetData.
     */
    var formattedDataList: SnapshotStateList<RecipientEntryUi> = mutableStateListOf()

    var loadingUiState: LoadingUiState
        get() = loadingUiStateDelegate.value
        private set(value) {
            loadingUiStateDelegate.value = value
        }

    var recipientEntryUiState: RecipientEntryUiState
        get() = recipientEntryUiStateDelegate.value
        private set(value) {
            recipientEntryUiStateDelegate.value = value
        }

    private fun fetchCardList(matterBundle: MatterBundle) {
        // An empty card list ends loading at once, since no card callback would ever clear it.
        if (matterBundle.cards.isEmpty()) {
            loadingUiState = LoadingUiState.idleState
        } else {
            // Set before any fetch starts, so a callback arriving during the loop decrements from
            // the full total.
            pendingCardCount = matterBundle.cards.size
            matterBundle.cards?.forEach { card ->
                prepareList(card)
            }
            if (pendingCardCount == 0) {
                loadingUiState = LoadingUiState.idleState
            }
        }

    }

    private fun prepareList(card: Card2) {
        // Captured now so this card's callback is ignored if a newer load has begun before it
        // returns.
        val generation = loadGeneration
        useCase.fetchCard(card, { document ->
            if (generation != loadGeneration) return@fetchCard
            document.personList.forEach { personItem ->
                personItem.phoneNumberList?.forEach { phoneNumberItem ->
                    phoneNumberItem.number?.let {
                        prepareRecipientDataToDisplay(personItem, phoneNumberItem)
                    }
                }
            }

            // Published after each card so rows appear progressively; the state holds the same
            // list instance that later cards append to.
            recipientEntryUiState = recipientEntryUiState.copy(
                recipientDataList = formattedDataList
            )
            pendingCardCount--
            if (pendingCardCount == 0) {
                loadingUiState = LoadingUiState.idleState
            }

        }, { error ->
            if (generation != loadGeneration) return@fetchCard
            loadingUiState = LoadingUiState.idleState
            showError(error)
        })
    }

    private fun prepareRecipientDataToDisplay(
        personItem: Person,
        phoneNumberItem: PhoneNumber
    ) {
        val dataToDisplayItem = recipientDisplayItem(
            personItem,
            phoneNumberItem
        )

        if (dataToDisplayItem == null) {
            return
        }
        formattedDataList.add(dataToDisplayItem)

    }

    private fun recipientDisplayItem(
        person: Person,
        phoneNumberItem: PhoneNumber
    ): RecipientEntryUi? {
        // People without a name produce no row; invalid or non-mobile numbers still produce a row,
        // but with isEnabled false.
        val fullName = person.fullName
        if (fullName.isNullOrBlank()) {
            return null
        }
        val isValid = isValidNumber(
            phoneNumberItem.number
        )

        return RecipientEntryUi(
            phoneNumberItem.number ?: "",
            person.fullName,
            person.initials,
            isEnabled = isValid
        )
    }

    private fun resetData() {
        // Bumping the generation turns all in-flight bundle and card callbacks into no-ops.
        loadGeneration++
        pendingCardCount = 0
        loadingUiState = LoadingUiState.idleState
        // Clears the published rows and any selection, then empties the backing list so the next
        // load starts from nothing.
        recipientEntryUiState = recipientEntryUiState.copy(
            recipientDataList = emptyList(),
            selectedRecipient = null
        )
        formattedDataList.clear()
    }

    fun initialise(
        matterEntry: MatterEntry,
        region: String
    ) {
        resetData()
        loadingUiState = LoadingUiState.loadingState
        this.matterEntry = matterEntry
        this.region = region
        val generation = loadGeneration
        useCase.fetchMatterBundle(matterEntry, { document ->
            if (generation != loadGeneration) return@fetchMatterBundle
            fetchCardList(document)
        }, { error ->
            if (generation != loadGeneration) return@fetchMatterBundle
            loadingUiState = LoadingUiState.idleState
            showError(error)
        })
    }

    // Only valid numbers of a mobile-capable type for the current region are accepted.
    fun isValidNumber(phoneNumber: String): Boolean {

        // An empty region yields false, as does a number that fails to parse in the catch below.
        if (region.length > 0) {

            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                val parsedNumber = phoneUtil.parse(phoneNumber, region)

                Log.d("formattedNumber will be :", parsedNumber.toString())
                val isValid = phoneUtil.isValidNumber(parsedNumber)
                Log.d("SMSRecipientListViewModel", "isValid : $isValid")

                if (isValid) {
                    val type = phoneUtil.getNumberType(parsedNumber)
                    Log.d("SMSRecipientListViewModel", "number type : $type")

                    // Valid numbers of fixed-line or any other type fall through to false, leaving
                    // their rows disabled.
                    if (type === PhoneNumberUtil.PhoneNumberType.MOBILE || type === PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE || type === PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER) {
                        Log.d(
                            "valid mobile number :",
                            parsedNumber.toString()
                        )
                        return true
                    }
                }
            } catch (e: NumberParseException) {
                System.err.println("NumberParseException was thrown: $e")
            }
        }
        return false
    }

    fun onItemClick(selectedEntry: Int) {
        // selectedEntry indexes the published recipient list; an index outside it throws.
        val mRecipientEntry = RecipientEntry()
        mRecipientEntry.updateName(recipientEntryUiState.recipientDataList[selectedEntry].fullName)
        mRecipientEntry.phoneNumber = recipientEntryUiState.recipientDataList[selectedEntry].phoneNumber
        recipientEntryUiState = recipientEntryUiState.copy(
            selectedRecipient = mRecipientEntry
        )
    }


    fun showError(exception: Exception) {
        // Replaces the loading state with a not-loading one carrying the error under a generic
        // title and asking for a dialog.
        loadingUiState = LoadingUiState(
            false,
            ErrorMessage(
                title = LeapString.ResourceString(
                    R.string.error
                ),
                exception = exception
            ),
            showDialog = true
        )
    }

}
