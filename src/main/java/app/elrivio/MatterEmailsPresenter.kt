/*
 * Matter emails load in two steps. loadMatterEmails shows progress and asks the repository to
 * fetch them. The result arrives later as a DataEvent delivered to the EventBus subscriber
 * onDataAvailable. That handler turns the persons of each MatterEmail into one contact per
 * distinct, non-empty address and hands the list to the view.
 */
package app.elrivio

import app.events.DataEvent
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterEmail
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.repository.MatterRepository
import app.ui.contract.EmailListView
import app.ui.contract.MatterEmailEntry
import org.greenrobot.eventbus.Subscribe
import app.presenter.BasePresenter
import mvp.Presenter

/**
 * Presenter for matter emails list data.
 */
class MatterEmailsPresenter(private val matterRepository: MatterRepository) : BasePresenter<EmailListView>(), Presenter {

    /**
     * The list is cleared and rebuilt on each MATTER_EMAILS event, and the view receives this same
     * list instance.
     */
    private val emailContacts: MutableList<MatterEmailEntry> = ArrayList()

    fun loadMatterEmails(matter: MatterEntry) {
        view?.showProgress()

        val params = MatterParams(DataType.MATTER_EMAILS, matter.matterId)
        matterRepository.fetchMatterEmails(params, null)
    }

    @Subscribe
    fun onDataAvailable(dataEvent: DataEvent<Any>) {
        if (dataEvent.type == DataType.MATTER_EMAILS) {
            // Matching events that arrive after detach are dropped before the view is touched.
            if (isDetached) return

            view?.hideProgress()

            emailContacts.clear()
            // This map tracks addresses already added, so a repeated address keeps only its first
            // person and role. For example, one address listed for two persons yields a single
            // entry with the first person's names.
            val emailMap = HashMap<String, Boolean>()

            // Only the MatterEmail items of the payload are used
            (dataEvent.data as? List<*>)?.filterIsInstance<MatterEmail>()?.let { emails ->
                for (emailItem in emails) {
                    emailItem.persons?.forEach { person ->
                        person.personEmail?.forEach { email ->
                            if (email.isNotEmpty() && !emailMap.containsKey(email)) {
                                emailMap[email] = true
                                // Missing names become empty strings rather than null.
                                val firstName = person.firstName ?: ""
                                val lastName = person.lastName ?: ""
                                emailContacts.add(MatterEmailEntry(email, firstName, lastName, emailItem.role))
                            }
                        }
                    }
                }
            }

            view.onEmailsLoaded(emailContacts)
        }
    }

}
