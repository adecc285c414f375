/*
 * Builds labelled rows for a person's custom fields. onPersonDataAvailable stores the person and
 * asks the label repository for person labels. The labels are read from PERSON_LABEL events on the
 * EventBus rather than from that call. The event handler rebuilds customDetailsUiState by pairing
 * each of up to thirteen labels with the matching field of the stored person. The view model
 * subscribes when constructed and unsubscribes in onCleared. If labels arrive before the person is
 * set, rows are still built but their values are null.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.person

import androidx.compose.runtime.mutableStateListOf
import app.contracts.LeapString
import app.repository.PersonLabelRepository
import app.ui.shared.ListMenuItem
import app.ui.shared.TextStackedViewUiState
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.firm.PersonLabel
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus

class PersonAdditionalDetailsViewModel(private val firmRepository: PersonLabelRepository) : PersonPageView() {

    /**
     * Read when rows are built; it is not re-read later, so a person set after the labels arrive
     * does not update existing rows.
     */
    private var person: Person? = null

    var customDetailsUiState = mutableStateListOf<TextStackedViewUiState>()
        private set

    init {
        // Registration is what lets the @Subscribe handler receive events; it must be paired with
        // the unregister in onCleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        // Unregistering before super.onCleared stops further event deliveries to a cleared view
        // model.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override val pageTitle: String
        get() = "ADDITIONAL DETAILS"
    override val menuTitle: String?
        get() = null
    override val bottomSheetMenus: List<ListMenuItem>
        get() = listOf()
    override val showsFab: Boolean
        get() = false

    override fun onPersonDataAvailable(person: Person?) {
        this.person = person

        val personLabelDataParams = DataParams(DataType.PERSON_LABEL, true)
        // The call's return value is ignored; rows come only from PERSON_LABEL DataEvents handled
        // below.
        firmRepository.listPersonLabels(personLabelDataParams, null)
    }

    @Subscribe
    fun onCardDetailsAvailable(dataEvent: DataEvent<*>) {
        if (dataEvent.type == DataType.PERSON_LABEL) {
            @Suppress("UNCHECKED_CAST")
            populateCustomFields(dataEvent.data as? List<PersonLabel>)
        }
    }

    /**
     * Matches by suffix: it drops the first six characters of id and the first five of each label
     * id. For example, "custom10" gives "10" and matches a label whose id reads "10" from index 5
     * on. Ids shorter than seven characters return null, a label with a null id never matches, and
     * the first match wins.
     */
    private fun getPersonLabel(personLabels: List<PersonLabel>, id: String) : PersonLabel? {
        if(id.length < 7)
            return null

        val idSuffix = id.substring(6)

        for (personLabel in personLabels) {
            val labelSuffix = personLabel.id?.substring(5)
            if (idSuffix == labelSuffix) {
                return personLabel
            }
        }
        return null
    }

    override fun onListMenuItemSelected(listMenuItem: ListMenuItem) {
        // NO - OP
    }

    /**
     * A null list returns early and keeps the previous rows. Otherwise the rows are rebuilt in
     * order custom1 to custom13, skipping any slot without a matching label.
     */
    private fun populateCustomFields(personLabels: List<PersonLabel>?) {

        if(personLabels == null)
            return

        customDetailsUiState.clear()

        getPersonLabel(personLabels, "custom1")?.let {
            // A label with a null value gives an empty key. The value comes from the stored person
            // and is null if no person has been set.
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom1)
            )
        }

        getPersonLabel(personLabels, "custom2")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom2)
            )
        }

        getPersonLabel(personLabels, "custom3")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom3)
            )
        }

        getPersonLabel(personLabels, "custom4")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom4)
            )
        }

        getPersonLabel(personLabels, "custom5")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom5)
            )
        }

        getPersonLabel(personLabels, "custom6")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom6)
            )
        }

        getPersonLabel(personLabels, "custom7")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom7)
            )
        }

        getPersonLabel(personLabels, "custom8")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom8)
            )
        }

        getPersonLabel(personLabels, "custom9")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom9)
            )
        }

        // Suffix matching is exact, so "custom10" gives "10" and cannot match the label for
        // "custom1".
        getPersonLabel(personLabels, "custom10")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom10)
            )
        }

        getPersonLabel(personLabels, "custom11")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom11)
            )
        }

        getPersonLabel(personLabels, "custom12")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom12)
            )
        }

        // This is the last slot checked, so the list never holds more than thirteen rows.
        getPersonLabel(personLabels, "custom13")?.let {
            customDetailsUiState.add(
                TextStackedViewUiState(
                    key = LeapString.LocalString(it.value ?: ""),
                    value = person?.custom13)
            )
        }
    }
}
