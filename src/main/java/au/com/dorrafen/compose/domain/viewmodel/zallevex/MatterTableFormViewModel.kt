/*
 * Drives a matter table form whose content is served from a URL. openForm checks that the table's
 * layout has a responsive version, fetches the init data, stores the save and cancel action URLs
 * and returns the form's Uri. save and cancel then send authenticated GET requests to those stored
 * URLs. Around each request they show and hide loading on the list view model and pass any failure
 * to it. openForm must run first, or the require checks in save and cancel throw.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.repository.LeapDesignRepository
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.leapmobile.model.SessionData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zallevex.usecase.GetDefinableTableInitDataUseCase
import zallevex.usecase.SaveDefinableTableUseCase
import zallevex.usecase.UpdateMatterCardUseCase

class MatterTableFormViewModel(
    private val getDefinableTableInitDataUseCase: GetDefinableTableInitDataUseCase,
    private val updateMatterDefinableTableUseCase: SaveDefinableTableUseCase,
    private val updateMatterCardUseCase: UpdateMatterCardUseCase,
    private val leapDesignRepository: LeapDesignRepository,
    internal val sessionData: SessionData
) : ViewModel() {

    /**
     * Set by openForm from the init data's actions; save and cancel require them to be non-empty.
     */
    private var saveUrl: String? = null
    private var cancelUrl: String? = null

    /**
     * Kept from openForm so that save can route the response to the right matter and parent table.
     */
    private var matterId: String? = null
    private var zalleVex: ZalleVex? = null
    private var matterBundle: MatterBundle? = null

    // Runs the request on the IO dispatcher and resumes the caller with the response body or the failure
    private suspend fun executeGetRequest(url: String): String = suspendCoroutine {
        // suspendCoroutine holds the caller until this IO block resumes it, so the blocking
        // network read runs off the caller's thread; the bearer token is read from sessionData on
        // each request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val connection: URLConnection = URL(url).openConnection()
                connection.setRequestProperty(
                    "Authorization",
                    "Bearer " + sessionData.oauthData.accessToken
                )
                // use closes the stream once the whole body has been read as UTF-8 text.
                connection.getInputStream().use { inputStream ->
                    it.resume(BufferedReader(InputStreamReader(inputStream, Charset.forName("utf-8"))).readText())
                }
            } catch (e: Exception) {
                it.resumeWithException(e)
            }
        }
    }

    suspend fun cancel(matterTableListViewModel: MatterTableListViewModel) {
        // require throws before the try block, so a missing URL reaches the caller rather than
        // showError.
        require(!cancelUrl.isNullOrEmpty()) { "cancelUrl must not be null or empty" }
        matterTableListViewModel.showLoadingContent()
        try {
            executeGetRequest(cancelUrl!!)
            matterTableListViewModel.hideLoadingContent()
        } catch (e: Exception) {
            matterTableListViewModel.showError(e)
        }
    }

    suspend fun openForm(
        matterId: String?,
        zalleVex: ZalleVex?,
        matterBundle: MatterBundle?
    ): Uri? {
        require (!matterId.isNullOrEmpty()) { "Unable to open this form" }
        this.matterId = matterId
        this.zalleVex = zalleVex
        this.matterBundle = matterBundle
        // With no layoutId the method returns null and leaves the stored URLs as they were; a
        // layout without a responsive version throws instead.
        zalleVex?.layoutId?.let { layoutId ->
            if (leapDesignRepository.hasResponsiveLayout(layoutId)) {
                val zalleVexInit = getDefinableTableInitDataUseCase.invoke(layoutId, matterId)
                saveUrl = zalleVexInit?.actions?.saveV2
                cancelUrl = zalleVexInit?.actions?.cancel
                return zalleVexInit?.parsedUri()
            }
            throw Exception("This table is not compatible with mobile devices at the moment.")
        }
        return null
    }

    suspend fun save(matterTableListViewModel: MatterTableListViewModel) {
        require(!saveUrl.isNullOrEmpty()) { "saveUrl must not be null or empty" }
        matterTableListViewModel.showLoadingContent()
        try {
            val tableObjectData = executeGetRequest(saveUrl!!)
            tableObjectData?.let {
                println("LAYOUT_RENDERER : $tableObjectData")
                // Card-based tables are saved together with their parent: the bundle's tables are
                // filtered for a guid equal to relatedParentTableId, and the first match, or null,
                // is passed on.
                if (zalleVex?.basedOnCard == true) {
                    val relatedParentTableId = zalleVex?.relatedParentTableId
                    val matchedZalleVexList =
                        matterBundle?.zalleVexList?.filter { zalleVex ->
                            zalleVex.guid == relatedParentTableId
                        }
                    updateMatterCardUseCase.saveWithRelatedTable(
                        matterId = matterId,
                        saveResult = tableObjectData,
                        zalleVex = matchedZalleVexList?.firstOrNull()
                    )
                } else {
                    updateMatterDefinableTableUseCase.saveTableObject(
                        matterId = matterId,
                        saveResult = tableObjectData
                    )
                }
            }
            matterTableListViewModel.hideLoadingContent()
        } catch (e: Exception) {
            matterTableListViewModel.showError(e)
        }
    }
}
