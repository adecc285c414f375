/*
 * Backs an SMS composer screen. It keeps the message body, the phone input field and the recipient
 * list in a single Compose state object. Every change replaces that object through copy, so
 * observers see each update. load must run before onSmsSent, because it sets the lateinit
 * matterEntry. After sending, the SMS is uploaded as a message document to the matter's
 * correspondence, and the auto-time event started when the view model was created is finished.
 */
package au.com.dorrafen.compose.domain.viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.activity.OutgoingSmsActivity
import app.calls.AutoTimeManager
import app.docs.repository.AutoTimeTracker
import app.docs.repository.AutoTimeType
import app.docs.repository.DocumentFetcher
import au.com.dorrafen.compose.domain.viewmodel.correspondence.RecipientEntry
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.analytics.AutoTimeFailureEvent
import au.com.dorrafen.leapdoc.analytics.SaveSmsEvent
import java.util.ArrayList
import java.util.UUID

class SMSComposerViewModel(val useCase: DocumentFetcher) : ViewModel() {
    private val smsComposerUiStateHolder: MutableState<SmsComposerUiState> = mutableStateOf(
        SmsComposerUiState()
    )
    /**
     * The PhoneCall auto-time event starts when the view model is constructed, not when load runs.
     * It is finished only after a successful upload.
     */
    private val autoTimeUseCase: AutoTimeTracker = AutoTimeManager.startNewEvent(AutoTimeType.PhoneCall)


    var smsComposerUiState: SmsComposerUiState
        get() = smsComposerUiStateHolder.value
        private set(value) {
            smsComposerUiStateHolder.value = value
        }

    /**
     * Reading this before load throws UninitializedPropertyAccessException.
     */
    lateinit var matterEntry: MatterEntry
    private var folderId : String? = null
    private var phoneNumber: String? = null

    /**
     * The list is read from the current state on every access, so it reflects any reassignment
     * made just before.
     */
    private val recipientList: List<RecipientEntry>
        get() = smsComposerUiState.recipientList


    /**
     * phoneNumber is not cleared here. load overwrites it straight afterwards.
     */
    private fun resetData() {
        smsComposerUiState = smsComposerUiState.copy(
            bodyText = "",
            isSmsSent = false,
            formattedRecipientString = "",
            recipientList = emptyList(),
            showDiscardConfirmDialog = false
        )
    }

    /**
     * The message body becomes the document description. The file name embeds the recipient
     * string, for example "SMS to 0400111222, 0400333444.txt".
     */
    private fun saveSMStoCorrespondence(phoneNumber : String, name: String?) {
        val documentParams = DocumentParams(
            type = DataType.UPLOAD_DOCUMENT,
            originID = UUID.randomUUID().toString(),
            matterId = matterEntry.matterGUID,
            folderId = folderId,
            uploadDocumentType = DocumentMetaInfo.DocumentType.Message,
            description = smsComposerUiState.bodyText,
            fileName = "SMS to $phoneNumber.txt",
            fileType = "text/html",
            recordId = null
        )
        // On success the response's recordId links the auto-time activity to the uploaded
        // document. On failure both analytics events are logged, and the tracker is left
        // unfinished.
        useCase.fetchDocument(documentParams,
            { matterBundle: DocumentResponse ->
                Log.d("uploadMessage", matterBundle.toString())
                SaveSmsEvent(save_result = true).log()
                AutoTimeManager.saveAndFinishSync(autoTimeUseCase, OutgoingSmsActivity(matterId = matterEntry.matterGUID, resourceName = "SMS to $phoneNumber", resourceId = matterBundle.recordId, phoneNumber = phoneNumber, contactName = name))

            }, { exception ->
                Log.d("Failed to upload sms:", exception.toString())
                SaveSmsEvent(save_result = false).log()
                AutoTimeFailureEvent(message = exception.message).log()
            })
    }


    /**
     * Text still in the phone input field does not count as a recipient.
     */
    fun canSend(): Boolean {
        return smsComposerUiState.bodyText.isNotEmpty() &&
                recipientList.isNotEmpty()
    }

    fun load(
        matterEntry: MatterEntry,
        folderId: String?,
        bodyText: String?,
        phoneNumber: String?,
        defaultContactName: String?,
    ) {
        this.matterEntry = matterEntry
        this.folderId = folderId
        this.phoneNumber = phoneNumber
        // Resetting first clears recipients and flags left over from a previous use of the same
        // view model.
        resetData()
        smsComposerUiState = smsComposerUiState.copy(
            bodyText = bodyText ?: "",
            phoneNumber = phoneNumber ?: ""
        )
        // A supplied number becomes the first recipient, with the default contact name, and the
        // input field is emptied.
        if(!phoneNumber.isNullOrEmpty()){
            val recipientEntry = RecipientEntry()
            recipientEntry.phoneNumber = phoneNumber
            recipientEntry.updateName(defaultContactName)
            smsComposerUiState = smsComposerUiState.copy(
                    recipientList = recipientList + recipientEntry,
                    phoneNumber = ""
                )
        }
    }

    fun onMessageChange(description: String) {
        smsComposerUiState = smsComposerUiState.copy(
            bodyText = description
        )
    }

    /**
     * A number that duplicates an existing recipient is not added and stays in the input field.
     */
    fun onPhoneNumberConfirm() {
        val phone = smsComposerUiState.phoneNumber
        if (phone.isNullOrBlank()) return
        val data = RecipientEntry()
        data.phoneNumber = phone
        var duplicated = false
        for (item in recipientList) {
            if (item.isDuplicated(data)) {
                duplicated = true
                break
            }
        }
        if (!duplicated) {
            smsComposerUiState = smsComposerUiState.copy(
                recipientList = recipientList + data,
                phoneNumber = "",
            )
        }
    }

    fun onPhoneNumberEdit(value: String) {
        // A trailing newline is treated as confirmation and is never stored. For example, a field
        // holding "0400" followed by typing Enter passes "0400\n", which confirms the stored
        // "0400".
        val next = value.lastOrNull()
        if (next == null || next != '\n') {
            smsComposerUiState = smsComposerUiState.copy(
                phoneNumber = value
            )
        } else {
            onPhoneNumberConfirm()
        }
    }

    fun onRecipientDataReceived(data: RecipientEntry?) {
        if (data == null) return
        var duplicated = false
        // withIndex walks the list as it was when the loop started, and each replacement keeps the
        // size unchanged, so every matching index stays valid.
        for ((index, item) in recipientList.withIndex()) {
            if (item.isDuplicated(data)) {
                // A match is replaced in place by the incoming entry only if that entry has a full
                // name; otherwise the existing entry stays.
                if (data.getFullName() != null) {
                    smsComposerUiState = smsComposerUiState.copy(
                        recipientList = recipientList.filterIndexed { i, _ -> i != index }
                    )
                    val list = recipientList.toMutableList()
                    list.add(index, data)
                    smsComposerUiState = smsComposerUiState.copy(
                        recipientList = list
                    )
                }
                duplicated = true
            }
        }
        // An incoming entry is appended only when it matched no existing recipient.
        if (!duplicated) {
            smsComposerUiState = smsComposerUiState.copy(
                recipientList = recipientList + data
            )
        }
    }

    /**
     * An index outside the list matches no element, so the list is unchanged.
     */
    fun onRemoveItem(index: Int) {
        smsComposerUiState = smsComposerUiState.copy(
            recipientList = recipientList.filterIndexed { i, _ -> i != index }
        )
    }

    fun onSmsSent() {
        // Spaces are stripped from each number, so "0400 111 222" becomes "0400111222"; the
        // numbers are then joined with ", ".
        val phoneNumberList = recipientList.map { it.phoneNumber.replace(" ", "") }
        Log.d("fetched numberlist:", phoneNumberList.toString())
        smsComposerUiState = smsComposerUiState.copy(
            isSmsSent = true,
            formattedRecipientString = phoneNumberList.joinToString(", ")
        )
        val names = ArrayList<String>()
        for (item in recipientList){
            val fullName = item.getFullName()
            if (fullName != null) {
                names.add(fullName)
            }
        }
        Log.d("formattedString:", smsComposerUiState.formattedRecipientString)
        // isSmsSent is set even when the matter has no GUID. Only the correspondence upload is
        // skipped.
        if (!matterEntry.matterGUID.isNullOrEmpty()) {

            // Recipients without a full name are left out; if none has one, the contact name
            // passed on is null.
            val fullNames : String? = if(names.isEmpty()){
                null
            } else{
                names.joinToString(", ")
            }
            // The joined list of all numbers is passed as the single phone number for the file and
            // the activity record.
            saveSMStoCorrespondence(smsComposerUiState.formattedRecipientString, fullNames)
        }

    }

    fun showDiscardConfirmDialog(value: Boolean) {
        smsComposerUiState = smsComposerUiState.copy(
            showDiscardConfirmDialog = value
        )
    }
}
