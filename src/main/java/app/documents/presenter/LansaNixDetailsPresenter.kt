/*
 * Keeps the editable state of a matter details screen: the matter bundle, four staff roles, a
 * referrer person, a card and a list of work items. Each staff setter stores the chosen Staff and
 * writes its id into two places on the matter: a dedicated field, and every ACL staff-role entry
 * whose role number matches (1 credit, 2 responsible, 3 acting, 4 assisting). All writes go
 * through the current matter bundle, so setMatterBundle has to come first or only the local fields
 * change. Repository requests pass null as their second argument and return nothing here. Work
 * items instead arrive through populateWorkItems.
 */
package app.documents.presenter

import android.content.Context
import android.text.TextUtils

import au.com.dorrafen.docservices.models.NamedItem
import au.com.dorrafen.docservices.models.NamedItemLists
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.SearchTerm
import au.com.dorrafen.docservices.models.SearchTerms
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.Acl
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.matter.StaffRole
import au.com.dorrafen.docservices.models.staff.Staff

import app.repository.CardLoader
import app.repository.MatterRepository
import app.repository.StaffLoader
import app.repository.TableInfoLoader

import app.presenter.BasePresenter
import mvp.Presenter
import app.ui.contract.LansaNixDetailsView

import javax.inject.Inject

/**
 * The view inherited from BasePresenter can be null, so every call on it below is guarded.
 */
class LansaNixDetailsPresenter(private val context: Context) : BasePresenter<LansaNixDetailsView>(), Presenter {

    @Inject
    lateinit var authenticationData: OauthAuthenticationData

    @Inject
    lateinit var staffRepository: StaffLoader

    @Inject
    lateinit var cardRepository: CardLoader

    @Inject
    lateinit var mContentRepository: TableInfoLoader

    @Inject
    lateinit var mMatterRespository: MatterRepository

    /**
     * Every write to the matter goes through matterBundle?.matterContainer?.matter, so while any
     * link is null the setters update only this presenter's own fields.
     */
    private var matterBundle: MatterRemoteBundle? = null

    /**
     * Null means content has never been requested, and loadContent uses that as its guard. Once
     * set, the list is cleared and refilled in place rather than replaced.
     */
    private var workItems: ArrayList<NamedItem>? = null

    private var referrerValue: Person? = null

    /**
     * Only true counts as pending; null behaves like false in setFileNumber.
     */
    private var fileNumberPendingValue: Boolean? = false

    fun setFileNumberPending(pending: Boolean?) {
        fileNumberPendingValue = pending
    }

    fun getCreditStaff(): Staff? {
        return creditStaff
    }

    fun getActingStaff(): Staff? {
        return actingStaff
    }

    fun getResponsibleStaff(): Staff? {
        return responsibleStaff
    }

    fun getAssistingStaff(): Staff? {
        return assistingStaff
    }

    /**
     * These hold whole Staff objects for the getters above, while the matter itself keeps only
     * staff ids.
     */
    private var creditStaff: Staff? = null

    private var actingStaff: Staff? = null

    private var responsibleStaff: Staff? = null

    private var assistingStaff: Staff? = null

    /**
     * Reusing the existing list means a list already returned by getWorkItems sees the refill. A
     * blank NamedItem always sits at index 0, so a refill with three items leaves four entries.
     */
    private fun resetWorkItems() {
        val current = workItems
        if (current == null) {
            workItems = java.util.ArrayList<NamedItem>()
        } else {
            current.clear()
        }
        val items = workItems
        if (items != null) {
            items.add(NamedItem())
        }
    }

    /**
     * Builds two exact-match terms: the typed file number and the signed-in firm id. The empty
     * check comes after showProgress.
     */
    fun searchMatters(query: String?) {
        val baseView = view
        baseView?.showProgress()
        if (TextUtils.isEmpty(query)) {
            return
        }
        val params: MatterParams = MatterParams(DataType.NEW_MATTER_SEARCH, false)
        val fileNumberTerm: SearchTerm = SearchTerm("filenumber", query, "ExactMatch")
        val firmTerm: SearchTerm = SearchTerm("firmid", authenticationData.firmId, "ExactMatch")
        val terms: SearchTerms = SearchTerms()
        terms.addSearchTerm(fileNumberTerm)
        terms.addSearchTerm(firmTerm)
        params.searchTerms = terms
        mMatterRespository.searchMatters(params, null)
    }

    fun pickReferrerCard() {
        val detailsView: LansaNixDetailsView? = view
        if (detailsView != null) {
            detailsView.pickReferrerCard()
        }
    }

    fun pickStaff(field: Int) {
        val detailsView: LansaNixDetailsView? = view
        if (detailsView != null) {
            detailsView.pickStaff(field)
        }
    }

    /**
     * Passing null clears both the matter's credit field and the role-1 ids. If several role-1
     * entries exist, each one is updated.
     */
    fun setCreditStaff(value: Staff?) {
        creditStaff = value
        val matter = matterBundle?.matterContainer?.matter
        if (matter != null) {
            matter.setCredit(value?.getStaffId())
        }
        val acl = matterBundle?.matterContainer?.matter?.acl
        if (acl != null) {
            val staffList = acl.staffList
            if (staffList != null) {
                for (role in staffList) {
                    if (role.getRole() == 1) {
                        role.setId(value?.getStaffId())
                    }
                }
            }
        }
    }

    /**
     * The pending flag overrides the value, so the matter gets "-1" whatever was typed. When not
     * pending, an empty value changes nothing. Only a real number hides the view's next action.
     */
    fun setFileNumber(value: String?) {
        if (fileNumberPendingValue == true) {
            // A pending file number is stored as "-1"
            val matter = matterBundle?.matterContainer?.matter
            if (matter != null) {
                matter.setFileNumber("-1")
            }
        } else if (!TextUtils.isEmpty(value)) {
            val matter = matterBundle?.matterContainer?.matter
            if (matter != null) {
                matter.setFileNumber(value)
            }
            val detailsView = view
            if (detailsView != null) {
                detailsView.hideNext()
            }
        }
    }

    fun getMatterBundle(): MatterRemoteBundle? {
        return matterBundle
    }

    fun setMatterBundle(bundle: MatterRemoteBundle?) {
        matterBundle = bundle
    }

    /**
     * Same pattern as setCreditStaff, using the acting field and role 3.
     */
    fun setActingStaff(staff: Staff?) {
        actingStaff = staff
        val matter = matterBundle?.matterContainer?.matter
        if (matter != null) {
            matter.setPersonActing(staff?.getStaffId())
        }
        val acl = matterBundle?.matterContainer?.matter?.acl
        if (acl != null) {
            val staffList = acl.staffList
            if (staffList != null) {
                for (role in staffList) {
                    if (role.getRole() == 3) {
                        role.setId(staff?.getStaffId())
                    }
                }
            }
        }
    }

    /**
     * Same pattern, using the assisting field and role 4.
     */
    fun setAssistingStaff(staff: Staff?) {
        assistingStaff = staff
        val matter = matterBundle?.matterContainer?.matter
        if (matter != null) {
            matter.setPersonAssisting(staff?.getStaffId())
        }
        val acl = matterBundle?.matterContainer?.matter?.acl
        if (acl != null) {
            val staffList = acl.staffList
            if (staffList != null) {
                for (role in staffList) {
                    if (role.getRole() == 4) {
                        role.setId(staff?.getStaffId())
                    }
                }
            }
        }
    }

    /**
     * Same pattern, using the responsible field and role 2.
     */
    fun setResponsibleStaff(staff: Staff?) {
        responsibleStaff = staff
        val matter = matterBundle?.matterContainer?.matter
        if (matter != null) {
            matter.setPersonResponsible(staff?.getStaffId())
        }
        val acl = matterBundle?.matterContainer?.matter?.acl
        if (acl != null) {
            val staffList = acl.staffList
            if (staffList != null) {
                for (role in staffList) {
                    if (role.getRole() == 2) {
                        role.setId(staff?.getStaffId())
                    }
                }
            }
        }
    }

    private var card: Card? = null

    fun getCard(): Card? {
        return card
    }

    fun setCard(value: Card?) {
        card = value
    }

    /**
     * The Person is kept whole, while the matter receives only its id. Null clears the matter's
     * referrer id.
     */
    fun setReferrer(value: Person?) {
        referrerValue = value
        val matter = matterBundle?.matterContainer?.matter
        if (matter != null) {
            matter.setReferrerPersonId(value?.getId())
        }
    }

    /**
     * Only lists named Work_Obtained, in any letter case, are used, and each match resets the
     * items first. With two matching lists only the last survives: for example, a list of five
     * items gives six entries including the blank head.
     */
    fun populateWorkItems(namedItemLists: NamedItemLists?) {
        if (namedItemLists != null) {
            val lists = namedItemLists.getLists()
            if (lists != null) {
                for (list in lists) {
                    if (list != null) {
                        val name = list.getName()
                        if (name != null && name.equals("Work_Obtained", ignoreCase = true)) {
                            resetWorkItems()
                            val items = workItems
                            if (items != null) {
                                items.addAll(list.getItems())
                            }
                        }
                    }
                }
            }
        }
    }

    fun getWorkItems(): ArrayList<NamedItem>? {
        return workItems
    }

    /**
     * The request is tagged REFERRER_CARD, so the repository can tell this card apart from other
     * card fetches.
     */
    fun fetchReferrerCard(cardId: String?) {
        val params: CardParams = CardParams(DataType.REFERRER_CARD, true)
        params.cardId = cardId
        cardRepository.fetchItem(params, null)
    }

    /**
     * resetWorkItems runs before the fetch, so workItems is no longer null and later calls do not
     * request content again.
     */
    fun loadContent() {
        if (workItems == null) {
            resetWorkItems()
            val params: DataParams = DataParams(DataType.CONTENT, false)
            mContentRepository.fetchList(params, null)
        }
    }

    fun refreshView() {
        val detailsView = view
        if (detailsView != null) {
            detailsView.hideNext()
        }
    }

    // When the matter has no staff list yet, the signed-in staff member fills every role
    fun ensureAcl() {
        // Runs only when the matter has no staff list, including when the bundle, matter or ACL is
        // null. The setters run before the new ACL is attached, so their role loops never touch
        // this list. Here they only fill the matter's staff fields and the local Staff references.
        // The role entries use Staff.getId(), while the matter fields use getStaffId(). If
        // findStaff returns null, each role gets a null id.
        if (matterBundle?.matterContainer?.matter?.acl?.staffList == null) {
            val acl = Acl()
            acl.setEnabled(false)
            val staffRoles = ArrayList<StaffRole>()
            setCreditStaff(
                staffRepository.findStaff(
                    authenticationData.getStaffId()
                )
            )
            staffRoles.add(StaffRole(creditStaff?.getId(), 1))
            setActingStaff(
                staffRepository.findStaff(
                    authenticationData.getStaffId()
                )
            )
            staffRoles.add(StaffRole(actingStaff?.getId(), 3))
            setResponsibleStaff(
                staffRepository.findStaff(
                    authenticationData.getStaffId()
                )
            )
            staffRoles.add(StaffRole(responsibleStaff?.getId(), 2))
            setAssistingStaff(
                staffRepository.findStaff(
                    authenticationData.getStaffId()
                )
            )
            staffRoles.add(StaffRole(assistingStaff?.getId(), 4))
            // If the matter is null, the built ACL is dropped, but the local staff fields stay
            // set.
            acl.setStaffList(staffRoles)
            val matter = matterBundle?.matterContainer?.matter
            if (matter != null) {
                matter.setAcl(acl)
            }
        }
    }

    companion object
}
