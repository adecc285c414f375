/*
 * Runs the document-sharing flow. loadData sends the matter id, the selected document ids, the
 * recipients and the notes to the share use case. The ticket id it returns is then turned into an
 * embedded web URL. Two Compose state holders can only be changed from inside this class:
 * loadingUiState tracks progress and error dialogs, and lcUiState carries the finished URL and
 * action type. Control runs loadData, then getTicketId, then the use case callback, then
 * prepareWebUrl, then generateStaticMapUrl, and each handled failure along that path clears
 * loading and shows an error dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.docs.repository.LcShareUseCase
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.LCShareParams
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import org.json.JSONException
import java.util.UUID

class LawConnectShareViewModel(val useCase: LcShareUseCase,val sessionData: SessionData?) :
    ViewModel() {

    /**
     * Backing state that Compose observes, starting idle; the private setter means only this view
     * model replaces it.
     */
    private val loadingUiStateDelegate: MutableState<LoadingUiState> = mutableStateOf(LoadingUiState.idleState)
    var loadingUiState: LoadingUiState by loadingUiStateDelegate
        private set

    /**
     * Starts with an empty webUrl and the SHARE action; webUrl is filled only when prepareWebUrl
     * completes.
     */
    private val lcUiStateDelegate: MutableState<LawConnectUiState> = mutableStateOf(LawConnectUiState())
    var lcUiState: LawConnectUiState by lcUiStateDelegate
        private set

    fun loadData(matter: MatterEntry,documentList: List<MatterDocument>?,recipients: List<LawConnectShareRecipient>?,message: String?,actionType: LawConnectActionType){
        getTicketId(matter,documentList,recipients,message,actionType)
    }

    private fun getTicketId(
        matterEntry: MatterEntry,
        documentList: List<MatterDocument>?,
        lcShareRecipients: List<LawConnectShareRecipient>?,
        lcNotes: String?,
        lcAction: LawConnectActionType
    ){
        // Set before the asynchronous call so the UI shows progress until a callback replaces this
        // state.
        loadingUiState = LoadingUiState(isLoading = true)
        // A null document list gives a null array, not an empty one; otherwise each document adds
        // its id in list order, e.g. documents with ids a and b give [a, b].
        val ssStr: Array<String?>? = documentList?.map { it.documentId }?.toTypedArray()

        val lcShareParams = LCShareParams(
            matterId = matterEntry.matterId,
            ssStr,
            users = lcShareRecipients, notes = lcNotes
        )
        // Both callbacks replace loadingUiState; on failure, closing the dialog resets the state
        // to idle.
        useCase.shareLc(lcShareParams,
            onSuccess = {ticketId ->
                // strip quotes from the returned ticket id
                val ticket = ticketId.replace("\"", "")
                if(ticket.isNotEmpty()){
                    prepareWebUrl(ticket,matterEntry.matterId, lcAction)
                }else{
                    loadingUiState = LoadingUiState(isLoading = false, errorMessage = ErrorMessage(
                        LeapString.ResourceString(R.string.error),
                        LeapString.ResourceString(R.string.site_cannot_be_reached)
                    ), showDialog = true)
                }
            },
            onFailure = {exception->
                Log.d("Failed to generate TickedId", "$exception")
                loadingUiState = LoadingUiState(isLoading = false, errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    exception
                ), showDialog = true, onDialogClose = {loadingUiState = LoadingUiState.idleState})
            }
        )

    }

    /**
     * Appends the base URL, then the path, an optional manage-access suffix and a fixed query
     * string, with values inserted as given and no encoding. Example: MANAGE_ACCESS with base B
     * gives B/embedded/share/manage-access?screen=document-sharing&ticketId=…, while SHARE leaves
     * out /manage-access.
     */
    private fun generateStaticMapUrl(ticketId: String, appSessionId: String, jti: String, matterId: String, env:String, region: String, baseUrl: String, lcAction: LawConnectActionType):String{
        return StringBuilder().apply {
            append(baseUrl)
            append("/embedded/share")
            append(if(lcAction == LawConnectActionType.MANAGE_ACCESS){"/manage-access"}else{""})
            append("?screen=document-sharing&")
            append("ticketId=${ticketId}&")
            append("matterId=${matterId}&")
            append("jti=$jti&")
            append("host=web&")
            append("isWeb=true&")
            append("appSessionId=${appSessionId}&")
            append("env=${env}&")
            append("region=$region&")
            append("trustedApp=true")
        }.toString()
    }

    /**
     * Reads the jti, region and environment claims from the session's auth params, adds a fresh
     * app session id and the base URL, and publishes the built URL into lcUiState.
     */
    private fun prepareWebUrl(ticketId: String,matterId: String, lcAction: LawConnectActionType){
        try {
            // With no session or auth params this shows the error dialog and returns.
            val jwt = sessionData?.oauthData?.authParams ?: run {
                loadingUiState = LoadingUiState(isLoading = false, errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    LeapString.ResourceString(R.string.site_cannot_be_reached)
                ), showDialog = true)
                return
            }
            // A claim that cannot be read raises JSONException, which the catch below turns into
            // an error dialog.
            val jti = jwt.get("jti").toString()
            val region = jwt.get("region").toString()
            val env = jwt.opt("environment").toString()
            // A new random id is made on each call, so every built URL carries a distinct
            // appSessionId.
            val appSessionId = UUID.randomUUID().toString()
            // sessionData is known to be non-null here, because the elvis branch above returns
            // when it is null.
            val baseUrl = sessionData.createEnvironmentManager().getLCIntegrationBaseUrl()
            val url = generateStaticMapUrl(ticketId, appSessionId, jti, matterId, env, region, baseUrl,lcAction)
            if(url.isEmpty()){
                loadingUiState = LoadingUiState(isLoading = false,errorMessage = ErrorMessage(
                    LeapString.ResourceString(R.string.error),
                    LeapString.ResourceString(R.string.site_cannot_be_reached)
                ), showDialog = true)
                return
            }
            // Loading is cleared first, then the URL is published.
            loadingUiState = LoadingUiState(isLoading = false)
            // copy keeps any other fields and sets the URL and action type together.
            lcUiState = lcUiState.run {
                copy(webUrl = url, lawConnectActionType = lcAction)
            }
        }catch (ex: JSONException){
            ex.printStackTrace()
            loadingUiState = LoadingUiState(isLoading = false, errorMessage = ErrorMessage(
                LeapString.ResourceString(R.string.error),
                ex
            ), showDialog = true)
        }
    }
}
