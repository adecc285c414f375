/*
 * Holds the state behind a matter-type picker view and turns the chosen type into a draft matter
 * inside matterBundle. This state is the loaded type list, favourite ids, chosen state, selected
 * ids and the selected type's details. The load methods only start repository fetches, passing
 * null as the last argument. Their results must come back through setMatterTypes,
 * setFavMatterTypes and applyMatterTypeDetails, which are called from outside.
 * applyMatterTypeDetails creates the matter container when none exists, so updateDescription and
 * applySubstitutionParties have no effect while matterBundle has no container. setState should run
 * before applyMatterTypeDetails, because the state is copied into the matter and chooses its
 * display name.
 */
package app.documents.presenter

import android.text.TextUtils

import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.Accounting
import au.com.dorrafen.docservices.models.matter.CostAgreement
import au.com.dorrafen.docservices.models.matter.InvoiceSettings
import au.com.dorrafen.docservices.models.matter.Matter
import au.com.dorrafen.docservices.models.matter.MatterCard
import au.com.dorrafen.docservices.models.matter.MatterContainer
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.leapmobile.model.SessionData

import com.google.gson.JsonObject

import app.presenter.BasePresenter
import mvp.Presenter
import app.events.DataEvent
import app.events.EventBus
import app.repository.LeapDesignRepository
import app.repository.MatterRepository
import app.repository.PersonLabelRepository
import app.repository.TableInfoLoader
import app.repository.getMatterTypeList
import app.ui.contract.LansaNixTypeView

import java.util.UUID

class MatterTypePresenter(private val matterRepository: MatterRepository) : BasePresenter<LansaNixTypeView>(), Presenter {

    /**
     * The lateinit dependencies are assigned after construction. Calling a load method that reads
     * one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var mFirmRepository: PersonLabelRepository

    lateinit var leapDesignRepository: LeapDesignRepository

    lateinit var mOauthAuthenticationData: OauthAuthenticationData

    lateinit var documentRepository: TableInfoLoader

    lateinit var mSessionData: SessionData

    /**
     * A flat list in which folders and types are linked only through parentId. It stays null until
     * setMatterTypes is called.
     */
    private var matterTypes: MatterTypeList? = null

    private var matterTypeDetails: MatterTypeDetails? = null

    /**
     * Public and replaceable from outside. applyMatterTypeDetails fills its container in place,
     * and postBundleDetailsRequest publishes it.
     */
    var matterBundle: MatterRemoteBundle = MatterRemoteBundle()

    private var state: String? = null

    private var favMatterTypes: ArrayList<String>? = null

    private var selectedIds: ArrayList<String>? = null

    /**
     * A folder counts as non-empty if any entry names it as parent, and deleteCode is not checked
     * here. With no list loaded, every folder counts as empty.
     */
    private fun isEmptyFolder(id: String): Boolean {
        matterTypes?.let {
            if (it.matterTypeList?.any { matterType -> matterType.parentId.equals(id) } == true) {
                return false
            }
        }

        return true
    }

    /**
     * Linear search by id. Returns null when no list is loaded or nothing matches.
     */
    private fun findMatterType(id: String): MatterType? {
        this.matterTypes?.apply {
            this.matterTypeList?.forEach {
                if (it.id.equals(id)) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Gives the matter a fresh random UUID on each call. It also sets zero fee and disbursement
     * estimates, no required cost agreement and non-fixed invoicing with a zero amount.
     */
    private fun initMatterDefaults(matter: Matter) {
        matter.setId(generateId())
        val accounting = Accounting()
        accounting.disbursementsEstimate = 0.0
        accounting.disbursementsEstimateGST = 0.0
        accounting.feeEstimate = 0.0
        accounting.feeEstimateGST = 0.0
        accounting.showEstimateWarning = false
        accounting.taxFree = false

        val costAgreement = CostAgreement()
        costAgreement.required = false
        accounting.costAgreement = costAgreement


        val invoiceSettings = InvoiceSettings()
        invoiceSettings.fixed = false
        invoiceSettings.fixedAmount = 0.0
        accounting.invoiceSettings = invoiceSettings


        matter.accounting = accounting
    }

    /**
     * Builds one card for table "3" and takes its displayOrder from the selected details' card
     * entry with that table id. For example, order 2 gives 2 * 1000000 + 1000 = 2001000. If
     * several entries match, the last one wins; if none match, displayOrder keeps MatterCard's
     * default. It reads matterTypeDetails, so that field must already be set.
     */
    private fun buildMatterCards(): ArrayList<MatterCard> {
        val card = MatterCard()
        card.tableId = "3"
        matterTypeDetails?.data?.cards?.forEach { info ->
            if ("3" == info.tableId) {
                card.displayOrder = info.order.toLong() * 1000000 + 1000
            }
        }

        card.fileOrder = 1
        val myList = ArrayList<MatterCard>()
        myList.add(card)
        return myList
    }

    private fun generateId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The result follows the order of favMatterTypes. Ids missing from the loaded list are
     * skipped, and a repeated id adds the type again.
     */
    fun loadFavorites() {
        val list = ArrayList<MatterType>()
        favMatterTypes?.forEach { id ->
            matterTypes?.matterTypeList?.filter { it.id == id }?.let {
                list.addAll(it)
            }
        }
        val typeList = MatterTypeList()
        typeList.matterTypeList = list
        view.showMatterTypeList(typeList)
    }

    fun loadFirmData() {
        val dataParams = DataParams(DataType.FIRM, true)
        mFirmRepository.fetchItem(dataParams, null)
    }

    fun loadMatterTypeIds() {
        val params = MatterParams(DataType.MATTER_TYPE_ID, true)
        matterRepository.fetchStaffMatters(params, mOauthAuthenticationData.staffId, null)
    }

    fun loadMatterTypeDetails(matterType: String) {
        val matterParams = MatterParams(DataType.MATTER_TYPE_DETAILS, true)
        matterRepository.fetchMatterTypeDetails(matterParams, matterType, null)
    }

    /**
     * Shows progress before the request, and a null state is sent as an empty string.
     */
    fun loadMatterTypesForState(state: String?) {
        view?.showProgress()
        val params = MatterParams(DataType.MATTER_TYPES, true)
        leapDesignRepository.getMatterTypeList(
            params,
            state.orEmpty(),
            mSessionData.oauthData.firmType,
            null
        )
    }

    fun loadStates() {
        val params = MatterParams(DataType.STATES, false)
        matterRepository.fetchMatterIds(params, null)
    }

    /**
     * Returns only direct, non-deleted children of parent. Child types are always included, but a
     * child folder appears only if some entry, even a deleted one, lists it as parent. The result
     * is an empty list when nothing is loaded.
     */
    fun getChildTypes(parent: String): List<MatterType> {
        val list = ArrayList<MatterType>()
        matterTypes?.let {
            it.matterTypeList?.forEach { matterType ->
                if (matterType.parentId == parent && matterType.deleteCode == 0) {
                    if (matterType.isFolder) {
                        if (!isEmptyFolder(matterType.id)) {
                            list.add(matterType)
                        }
                    } else {
                        list.add(matterType)
                    }
                }
            }
        }
        return list
    }

    fun postBundleDetailsRequest() {
        EventBus.post(DataEvent(DataType.MATTER_BUNDLE_DETAILS, matterBundle))
    }

    /**
     * After this, isMatterTypeSelected and isAutoDescription return false. The draft matter in
     * matterBundle is kept.
     */
    fun clearMatterType() {
        matterTypeDetails = null
        view?.refreshMatterTypes()
    }

    /**
     * A null or empty query shows the full list with the filtered flag false. Any other query does
     * a case-sensitive substring match on the name, keeps non-deleted entries, folders included,
     * and yields a null list when no types are loaded.
     */
    fun filterMatterTypes(query: String?) {
        if (TextUtils.isEmpty(query)) {
            view?.showMatterTypeDialog(false, matterTypes, state)
        } else {
            val matterTypeList = matterTypes?.matterTypeList
            if (query != null) {
                val filteredList = matterTypeList?.let {
                    val filtered = ArrayList<MatterType>()
                    for (matterType in matterTypeList) {
                        val name = matterType.name
                        if (name.contains(query) && matterType.deleteCode == 0) {
                            filtered.add(matterType)
                        }
                    }
                    filtered
                }
                val list = MatterTypeList()
                list.matterTypeList = filteredList
                view?.showMatterTypeDialog(true, list, state)
            }
        }
    }

    /**
     * The details are stored first so that buildMatterCards reads the new cards when a container
     * has to be created. An existing matter is reused, so an earlier description survives when
     * this type has no display name. With a null argument the type fields become null and the
     * title flags false, while auto-description is always switched on.
     */
    fun applyMatterTypeDetails(matterType: MatterTypeDetails?) {
        this.matterTypeDetails = matterType
        val matter = matterBundle.matterContainer?.matter ?: Matter().also { mat ->
            initMatterDefaults(mat)
            val container = MatterContainer()
            container.matterCards = buildMatterCards()
            container.matter = mat
            matterBundle.matterContainer = container
        }
        val typeData = matterType?.data
        matter.setCriticalDateSchemeId(typeData?.criticalDateSchemeId)
        matter.isAutoCustomDescription = true
        val displayName = typeData?.getDisplayName(state.orEmpty())
        displayName?.let {
            matter.description = it
            matter.matterDescription = it
        }
        matter.category = typeData?.matterCategoryName
        matter.state = state
        matter.type = typeData?.name
        matter.matterTypeId = typeData?.id
        matter.setTitle(typeData?.title?.other)
        matter.setTitleClient(typeData?.title?.client)
        matter.setTitleClientAsPrefix(typeData?.title?.isClientPrefix == true)
        matter.setTitleClientClientAsPrefix(typeData?.title?.isClientSuffix == true)
        matter.setTitleClientOtherSideAsSuffix(typeData?.title?.isOtherSuffix == true)
        matter.setTitleClientOtherSideAsSuffix(typeData?.title?.isOtherSuffix == true)
        matter.setTitleClientUseDefault(true)
        // The substitution object is rebuilt from scratch and replaces the previous one. For each
        // party group, its default tables are added under the group's name; when a group has
        // several defaults, the later addProperty overwrites the earlier one.
        val substitution = JsonObject()
        matterType?.data?.substitutionTables?.let { table ->
            table.client?.tables?.forEach { field ->
                if (field.isDefault) {
                    substitution.addProperty(table.client?.name, field.tableId)
                }
            }
            table.otherSide?.tables?.forEach { field ->
                if (field.isDefault) {
                    substitution.addProperty(table.otherSide?.name, field.tableId)
                }
            }
            table.otherSideInsurer?.tables?.forEach { field ->
                if (field.isDefault) {
                    substitution.addProperty(table.otherSideInsurer?.name, field.tableId)
                }
            }
            table.otherSideSolicitor?.tables?.forEach { field ->
                if (field.isDefault) {
                    substitution.addProperty(table.otherSideSolicitor?.name, field.tableId)
                }
            }
        }
        matter.setSubstitutionJson(substitution)
        matterBundle.matterContainer?.matter = matter
    }

    fun notifyMatterTypeSelected(matterType: MatterType?) {
        view?.showSelectedMatterType(matterType, matterTypes)
    }

    fun showSelectedParties(selectedParties: Map<String, TableField>?) {
        view?.showMatterTypeDetails(matterTypeDetails, selectedParties)
    }

    /**
     * All three writes are skipped while the bundle has no matter.
     */
    fun updateDescription(isAuto: Boolean, description: String?) {
        matterBundle.matterContainer?.matter?.matterDescription = description
        matterBundle.matterContainer?.matter?.description = description
        matterBundle.matterContainer?.matter?.isAutoCustomDescription = isAuto
    }

    fun setFavMatterTypes(favMatterTypes: ArrayList<String>?) {
        this.favMatterTypes = favMatterTypes
    }

    fun setMatterTypes(matterTypeList: MatterTypeList?) {
        matterTypes = matterTypeList
    }

    /**
     * Replaces the whole substitution object with the given map. An entry whose field is null is
     * stored as JSON null, and a null map leaves an empty object.
     */
    fun applySubstitutionParties(parties: Map<String, TableField?>?) {
        val matter = matterBundle.matterContainer?.matter
        val substitution = JsonObject()
        parties?.forEach { substitution.addProperty(it.key, it.value?.tableId) }
        matter?.setSubstitutionJson(substitution)
        matterBundle.matterContainer?.matter = matter
    }

    fun setState(state: String?) {
        this.state = state
    }

    fun setSelectedIds(selectedIds: ArrayList<String>?) {
        this.selectedIds = selectedIds
    }

    /**
     * Prefers the description already stored on the matter. Otherwise it falls back to the
     * selected type's display name for the current state, and returns null if neither exists.
     */
    fun getDescription(): String? {
        val description = matterBundle.matterContainer?.matter?.matterDescription
        if (description != null) {
            return description
        }

        return getDefaultDisplayName()
    }

    /**
     * Returns "" when there are no details or no id. Returns null when the id is not in the loaded
     * list, for example details loaded before setMatterTypes.
     */
    fun getDisplayPath(matterType: MatterTypeDetails?): String? {
        val matterTypeId = matterType?.data?.id
        matterTypeId?.let {
            return findMatterType(it)?.displayPath
        }
        return ""
    }

    fun getFavMatterTypes(): ArrayList<String>? {
        return favMatterTypes
    }

    fun getMatterTypeDetails(): MatterTypeDetails? {
        return matterTypeDetails
    }

    fun getMatterType(id: String?): MatterType? {
        return matterTypes?.getMatterType(id)
    }

    /**
     * Maps a substitution key back to its group's display name, checking otherSide, then insurer,
     * then solicitor, then client. If two groups share a name, the earlier check wins. Returns
     * null if no group matches.
     */
    fun getSubstitutionDisplayName(key: String?): String? {
        val substitutionTables = matterTypeDetails?.data?.substitutionTables
        if (key == substitutionTables?.otherSide?.name) {
            return substitutionTables?.otherSide?.displayName
        }

        if (key == substitutionTables?.otherSideInsurer?.name) {
            return substitutionTables?.otherSideInsurer?.displayName
        }

        if (key == substitutionTables?.otherSideSolicitor?.name) {
            return substitutionTables?.otherSideSolicitor?.displayName
        }

        if (key == substitutionTables?.client?.name) {
            return substitutionTables?.client?.displayName
        }

        return null
    }

    fun getSelectedMatterTypeDetails(): MatterTypeDetails? {
        return matterTypeDetails
    }

    /**
     * A null state is passed as an empty string.
     */
    fun getDefaultDisplayName(): String? {
        return matterTypeDetails?.data?.getDisplayName(state.orEmpty())
    }

    fun getState(): String? {
        return state
    }

    fun getSelectedIds(): ArrayList<String>? {
        return selectedIds
    }

    fun hasFavorites(): Boolean {
        val favs = favMatterTypes
        return favs != null && favs.isNotEmpty()
    }

    fun isMatterTypeSelected(): Boolean {
        return null != matterTypeDetails
    }

    /**
     * Returns false with no selection. Returns true when a type is selected but the bundle has no
     * matter yet.
     */
    fun isAutoDescription(): Boolean {
        if (!isMatterTypeSelected()) {
            return false
        }

        return matterBundle.matterContainer?.matter?.let {
            it.isAutoCustomDescription
        } ?: true


    }

}
