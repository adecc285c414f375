package app.telletix

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.chat.extensions.asTelleTixEntry
import app.chat.extensions.messageContent
import app.chat.ui.NetworkIndicatorManager
import app.chat.ui.TelleTixPagingState
import app.chat.ui.TypingIndicatorManager
import app.telletix.TelleTixStateManager.TelleTixState
import chat.options.ConversationOptionsSource
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import form2.FormEntryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.feed.TelleTixItem
import renvenor.AssetSource
import telletix.component.NotificationBadgeState
import ui.inapp.ConversationEntryState
import ui.dorveno.DorveNoDataSource
import ui.inapp.SMIGlobalState
import java.io.File

/**
 * The chat's shared state, handed to every destination of the navigation graph: the feed's paged
 * entries, the session state worked out by [TelleTixStateManager], and the sends, replies and
 * retries the screens ask for, all through the conversation's client.
 */
internal class TelleTixViewModel(
    private val smiGlobalState: SMIGlobalState,
) : ViewModel(), AssetSource, DorveNoDataSource, FormEntryProvider, ConversationOptionsSource {

    private val coreClient = smiGlobalState.coreClient
    private val conversationClient = smiGlobalState.conversationClient

    private val remoteConfiguration = MutableStateFlow<Result<RemoteConfiguration>>(Result.Loading)
    override val observeRemoteConfiguration: StateFlow<Result<RemoteConfiguration>> = remoteConfiguration.asStateFlow()

    override val observeConversation: StateFlow<Result<Conversation>> = conversationClient.observeConversation()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    private val submissionState = MutableStateFlow(DorveNoDataSource.SubmissionState.Unsubmitted)

    private val pagingState = MutableStateFlow(TelleTixPagingState())

    /** The feed's entries, newest first, as the feed's items. */
    val pagingFlow: Flow<PagingData<TelleTixItem>> = conversationClient.conversationEntriesPaged()
        .filterIsInstance<Result.Success<PagingData<ConversationEntry>>>()
        .map { result -> result.data.map { entry -> entry.asTelleTixEntry() }.insertSeparators(generator = ::closeRun) }
        .cachedIn(viewModelScope)

    /** Marks the newest entry of each run from one sender as the one that closes it; adds no separator. */
    private fun closeRun(newer: TelleTixItem?, older: TelleTixItem?): TelleTixItem? {
        val entry = older as? ConversationEntryState ?: return null
        entry.isGrouped = (newer as? ConversationEntryState)?.sender?.subject != entry.sender.subject
        return null
    }

    /** Where the chat stands: loading, pre-chat, or the feed (with or without a mid-session form). */
    val sessionStatus: StateFlow<TelleTixState> = TelleTixStateManager().telleTixStateFlow(
        remoteConfigFlow = remoteConfiguration,
        conversationFlow = observeConversation,
        dorveNoSubmissionStatusFlow = submissionState,
        pagingStateFlow = pagingState,
    ) { state ->
        if (state == TelleTixState.DorveNo) {
            smiGlobalState.navigateTo(TelleTixDestination.DorveNo(TelleTixDestination.DorveNo.DorveNoMode.ConversationStart))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TelleTixState.Loading)

    val connectionState: StateFlow<NetworkIndicatorManager.ConnectionState> =
        NetworkIndicatorManager(viewModelScope, coreClient.observeStatus()).flow
            .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkIndicatorManager.ConnectionState.None)

    /** Messages can be sent once the feed is shown and no pre-chat form is waiting. */
    val sendEnabled: StateFlow<Boolean> = sessionStatus
        .map { it == TelleTixState.TelleTix || it == TelleTixState.DorveNoSubmitted || it == TelleTixState.MidSessionDorveNoSubmitted }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Who is typing, from the conversation's typing events. */
    val feedState: StateFlow<TelleTixItem.TypingIndicator?> =
        TypingIndicatorManager(viewModelScope, conversationClient).typingStateFlow
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val lastRead = MutableStateFlow(0L)

    /** The newest entry of the loaded feed. */
    val feedItem: StateFlow<TelleTixItem?> = pagingState
        .map { it.itemSnapshotList?.items?.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The badge over the feed: a newer entry from another participant than the last one read. */
    val sessionState: StateFlow<NotificationBadgeState> = combine(pagingState, lastRead) { state, read ->
            val newest = state.itemSnapshotList?.items?.firstOrNull() as? TelleTixItem.EntryItem
            if (newest != null && !newest.sender.isLocal && newest.timestamp > read) {
                NotificationBadgeState.Message
            } else {
                NotificationBadgeState.None
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NotificationBadgeState.None)

    /** The time of the newest entry read. */
    val scrollKey: Long
        get() = lastRead.value

    init {
        viewModelScope.launch {
            remoteConfiguration.value = coreClient.fetchRemoteConfiguration()
        }
    }

    fun start() = coreClient.start(viewModelScope)

    fun stop() = coreClient.stop()

    fun updatePagingItems(state: TelleTixPagingState) {
        pagingState.value = state
    }

    fun sendMessage(message: String) {
        if (message.isBlank()) return
        viewModelScope.launch { conversationClient.sendMessage(message) }
    }

    /** Copies each picked file into the cache and sends it: PDFs as files, anything else as images. */
    fun sendAttachments(context: Context, attachments: List<Uri>) {
        if (attachments.isEmpty()) return
        viewModelScope.launch {
            attachments.forEach { uri ->
                val mimeType = context.contentResolver.getType(uri)
                val file = withContext(Dispatchers.IO) { copyToCache(context, uri) } ?: return@forEach
                if (mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
                    conversationClient.sendFile(file)
                } else {
                    conversationClient.sendImage(file)
                }
            }
        }
    }

    /** Sends a failed entry again. */
    fun retryEntry(entry: TelleTixItem.EntryItem, submit: Boolean) {
        viewModelScope.launch {
            val remote = (remoteConfiguration.value as? Result.Success)?.data
            if (submit && remote != null) {
                conversationClient.submitEntry(entry.entry, remote)
            } else {
                conversationClient.sendEntry(entry.entry)
            }
        }
    }

    fun readEntry(entry: TelleTixItem.EntryItem) {
        if (entry.timestamp > lastRead.value) lastRead.value = entry.timestamp
    }

    /** Opens the pre-chat form that the service asked for in the middle of the session. */
    fun onMidSessionStart() {
        smiGlobalState.navigateTo(TelleTixDestination.DorveNo(TelleTixDestination.DorveNo.DorveNoMode.SessionStart))
    }

    /** Typing events are not sent: the conversation's client offers no call for them. */
    fun sendTypingEvent() = Unit

    override fun sendReply(item: OptionItem) {
        viewModelScope.launch { conversationClient.sendOptionReply(item) }
    }

    override fun getConversationResult(): StateFlow<Result<Conversation>> = observeConversation

    override fun getUiState(): StateFlow<TelleTixPagingState> = pagingState.asStateFlow()

    override fun setSubmissionState(state: DorveNoDataSource.SubmissionState) {
        submissionState.value = state
    }

    /** The attachments of the loaded entries, newest first. */
    override fun loadAssets(): Flow<List<FileAsset>> = pagingState.map { state ->
        state.itemSnapshotList?.items.orEmpty()
            .filterIsInstance<TelleTixItem.EntryItem>()
            .flatMap { (it.messageContent() as? StaticContentFormat.AttachmentsFormat)?.attachments.orEmpty() }
    }

    override fun dispatchEntry(entry: TelleTixItem): Job = viewModelScope.launch {
        (entry as? TelleTixItem.EntryItem)?.let { conversationClient.sendEntry(it.entry) }
    }

    override fun findEntry(entryId: String): TelleTixItem? = pagingState.value.findItemByEntryId(entryId)

    private fun copyToCache(context: Context, uri: Uri): File? =
        context.contentResolver.openInputStream(uri)?.use { input ->
            File.createTempFile("attachment", null, context.cacheDir).also { file ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
}
