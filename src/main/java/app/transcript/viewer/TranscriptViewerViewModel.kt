/*
 * Retrieves a conversation transcript, saves it as a PDF file and exposes the outcome as a Result
 * state flow that starts as Loading. retrieveTranscript launches a coroutine in viewModelScope.
 * That coroutine fetches the stream through fetchTranscriptStream, writes it to a file and stores
 * Success, Empty or Error in mutableResult, which result mirrors.
 */
package app.transcript.viewer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import conversation.api.ConversationService
import app.chat.extensions.minimumWait
import app.chat.extensions.throttled
import app.chat.extensions.writeStreamToFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.inapp.SMIGlobalState

internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationService = globalState.conversationClient,
) : ViewModel() {
    private val mutableResult: MutableStateFlow<Result<File>> = MutableStateFlow(Result.Loading)
    /**
     * Eagerly starts sharing at once in viewModelScope, so result holds mutableResult's latest
     * value even before anyone collects it.
     */
    val result: StateFlow<Result<File>> =
        mutableResult.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    /**
     * Hands the throttled client's retrieveTranscript reference to minimumWait together with
     * MIN_RETRIEVAL_WAIT_MILLIS.
     */
    private suspend fun fetchTranscriptStream(): Result<out InputStream> =
        minimumWait(
            MIN_RETRIEVAL_WAIT_MILLIS,
            this.conversationClient
                .throttled()::retrieveTranscript,
        )

    fun retrieveTranscript(
        context: Context,
        fileName: String,
    ): Job =
        viewModelScope.launch {
            // An error keeps its exception. A success becomes Empty when writeStreamToFile returns
            // null. Any other variant maps to a generic error. For fileName "chat", the name
            // written is "chat.pdf".
            mutableResult.value =
                when (val result = fetchTranscriptStream()) {
                    is Result.Error -> Result.Error(result.exception)
                    is Result.Success -> {
                        val data: InputStream? = result.data
                        writeStreamToFile(context, data, "$fileName.pdf")
                            ?.let { Result.Success(it) }
                            ?: Result.Empty
                    }
                    else -> Result.Error(Exception("Unknown error occurred."))
                }
        }

    companion object {
        /**
         * 3_000 milliseconds, which is three seconds.
         */
        private const val MIN_RETRIEVAL_WAIT_MILLIS: Long = 3_000
    }
}
