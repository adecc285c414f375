/*
 * Builds an underscore-joined mapping reference from a client code, firm, matter, staff id, staff
 * name and an environment code. It asks InfoTrackRepository for mapping data and hands the mapping
 * id and token to the view, or shows the exception message on failure. sessionData must be
 * assigned before requestMapping, because the environment code reads its country.
 */
package app.documents.presenter

import app.presenter.BasePresenter
import mvp.Presenter
import app.contactaction.FeatureFlags
import app.repository.InfoTrackRepository
import app.repository.StaffLoader
import app.ui.contract.MappingView
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.InfoTrack.InfoTrackMappingData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager.Country

class InfoTrackPresenter(
        private val staffRepository: StaffLoader,
        private val integrationRepository: InfoTrackRepository,
        private val authenticationData: OauthAuthenticationData) : BasePresenter<MappingView>(), Presenter {

    lateinit var sessionData: SessionData

    /**
     * Maps the environment and country to a code. "liveb" gives "ALB" and "dev" gives "D", each
     * only for Australia. "test" and "live" choose a code per country pair, and any other
     * environment falls back to "L". For example, test with NZ gives "AT".
     */
    private fun getEnvironmentCode(): String {
        val environment = authenticationData.environment
        val country: Country = sessionData.country
        return when (environment) {
            "liveb" -> if (country == Country.Australia) "ALB" else "L"
            "test" -> {
                // This when has no else branch, so it compiles only because these pairs cover
                // every Country value.
                when (country) {
                    Country.Australia, Country.NZ -> "AT"
                    Country.US, Country.CA -> "USAT"
                    Country.UK, Country.IE -> "UKAT"
                }
            }
            "live" -> {
                when (country) {
                    Country.Australia, Country.NZ -> "L"
                    Country.US, Country.CA -> "USAL"
                    Country.UK, Country.IE -> "UKAL"
                }
            }
            "dev" -> if (country == Country.Australia) "D" else "L"
            else -> "L"
        }
    }

    fun requestMapping(matterId: String) {
        val staffName = staffRepository.getStaffName(authenticationData.staffId)
        val clientCode = if (FeatureFlags.infoTrackEnabled) "TX" else "LEO"
        // The nested template only appends "_" and the environment code. With client code TX, firm
        // f1, matter m2, staff s3, name N and code AT, the result is TX_f1_m2_s3_N_AT.
        val mappingRef = "${clientCode}_${authenticationData.firmId}_${matterId}_${authenticationData.staffId}_$staffName${"_${getEnvironmentCode()}"}"
        integrationRepository.fetchMappingData(object : ServiceCallback<InfoTrackMappingData> {
            override fun onSuccess(result: InfoTrackMappingData) {
                view?.onMappingComplete(result.mappingId, result.token)
            }

            override fun onException(exception: Exception) {
                view?.showMessage(exception.message)
            }
        }, mappingRef)
    }

}
