/*
 * Presenter that builds a new matter from a selected card and a matter bundle, then hands the
 * bundle to the matter repository for saving. The lateinit repositories and authentication data
 * must be assigned before selectCard, createMatter or setCard use them, or Kotlin throws on
 * access. setMatterRemoteBundle must run before setCard. Otherwise the card is kept only locally
 * and is never attached to a bundle set later. createMatter does nothing while no bundle is held.
 */
package app.documents.presenter

import android.content.Context
import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.CardLoader
import app.repository.MatterRepository
import app.push.UserManager
import app.ui.contract.LansaNixClientView
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.leapmobile.model.SessionData

class LansaNixPresenter(private val context: Context) : BasePresenter<LansaNixClientView>(), Presenter {

    lateinit var sessionData: SessionData
    lateinit var oauthAuthenticationData: OauthAuthenticationData
    lateinit var cardRepository: CardLoader
    lateinit var matterRepository: MatterRepository

    private var card: Card? = null

    private var matterRemoteBundle: MatterRemoteBundle? = null

    private fun applyInheritedCard() {
        // Only the first matter card inherits. A null or empty list skips this.
        val matterCard = this.matterRemoteBundle?.matterContainer?.matterCards?.firstOrNull()
        matterCard?.setInherited(this.card?.cardId)
    }

    private fun applyAutoTimeSetting(matterRemoteBundle: MatterRemoteBundle) {
        val staff = UserManager.getStaff()
        // A missing staff record or a null flag counts as auto time off.
        val isAutoTime = staff?.isAutoTime ?: false
        matterRemoteBundle.matterContainer?.matter?.accounting?.timeRecordedMatter = isAutoTime
    }

    fun onNewOrganisationCardRequested() {
        this.view?.openNewOrganisationCard()
    }

    fun onNewPersonCardRequested() {
        this.view?.openNewPersonCard()
    }

    fun selectCard(cardId: String) {
        view?.showProgress()
        val cardParams = CardParams(DataType.MATTER_CARD, true)
        cardParams.cardId = cardId
        // The null second argument means this method handles no result itself and only starts the
        // fetch.
        this.cardRepository.fetchItem(cardParams, null)
    }

    fun getCard(): Card? {
        return card
    }

    fun createMatter() {
        this.matterRemoteBundle?.let {
            applyAutoTimeSetting(it)

            val matterParams = MatterParams(DataType.MATTER_CREATED, true)
            // The bundle is sent after the auto time flag is written, so the saved matter carries
            // the staff setting.
            matterRepository.updateMatterEntry(matterParams, it, null)
        }
    }

    fun onExistingCardRequested() {
        view?.pickCard()
    }

    fun setMatterRemoteBundle(bundle: MatterRemoteBundle?) {
        this.matterRemoteBundle = bundle
    }

    fun setCard(value: Card?) {
        this.card = value
        // The menu refreshes even when no bundle is set, because it depends on the card held here.
        this.view?.refreshMenu()
        this.matterRemoteBundle?.card = value
        // The safe calls skip this step when the bundle or the card is null. In that case
        // oauthAuthenticationData is not read, and the firm id is set on the card the bundle now
        // holds.
        this.matterRemoteBundle?.card?.setFirmId(oauthAuthenticationData.firmId)
        applyInheritedCard()
    }

}
