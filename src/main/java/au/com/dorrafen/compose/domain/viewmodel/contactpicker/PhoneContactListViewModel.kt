/*
 * Reads every email row from the device contacts provider into an unfiltered cache and publishes
 * it as Compose-observable state. loadData fills the cache in a coroutine. search then narrows the
 * published list by filtering that cache, so it has nothing to match until loadData has run. The
 * full list and the last trimmed query persist between calls.
 */
package au.com.dorrafen.compose.domain.viewmodel.contactpicker

import android.app.Application
import android.provider.ContactsContract
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.docservices.models.email.EmailContact
import kotlinx.coroutines.launch

class PhoneContactListViewModel(val _application: Application) :
    AndroidViewModel(_application) {
    private val uiStateDelegate = mutableStateOf(
        PhoneContactUiState(
            emailContactList = listOf(),
        )
    )
    /**
     * Backed by mutableStateOf, so Compose readers recompose on each assignment; only this class
     * can assign it.
     */
    var uiState
        get() = uiStateDelegate.value
        private set(value) {
            uiStateDelegate.value = value
        }


    /**
     * Unfiltered contacts from the last load. Every search filters this list rather than the shown
     * one, so successive queries never narrow each other.
     */
    private var contactEmailList: List<EmailContact> = listOf()
    /**
     * Last trimmed query, compared so that a repeated search does nothing.
     */
    private var currentQueryText = ""
    private fun loadContactEmails(): List<EmailContact> {
        val result = mutableListOf<EmailContact>()

        val contentResolver = _application.contentResolver
        // Asks for data rows whose mimetype is email, sorted by display name.
        val cursorEmail = contentResolver.query(
            URI_CONTACT_DATA,
            arrayOf(COLUMN_DISPLAY_NAME, COLUMN_EMAIL, COLUMN_MIMETYPE),
            "$COLUMN_MIMETYPE=?",
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE),
            COLUMN_DISPLAY_NAME
        )

        // A null cursor or zero rows leaves the result empty.
        if (cursorEmail != null && cursorEmail.count > 0) {
            val displayNameIdx: Int = cursorEmail.getColumnIndex(COLUMN_DISPLAY_NAME)
            val emailIdx: Int = cursorEmail.getColumnIndex(COLUMN_EMAIL)
            while (cursorEmail.moveToNext()) {
                val name = cursorEmail.getString(displayNameIdx)
                // A missing address becomes an empty string; the name is passed on as read.
                val email: String = cursorEmail.getString(emailIdx) ?: ""
                result.add(EmailContact(name, email))
            }
        }

        cursorEmail?.close()
        return result
    }

    private fun loadContactNumbers(): List<EmailContact> {
        return emptyList()
    }

    /**
     * Load device contact.
     */
    fun loadData() {
        viewModelScope.launch {
            contactEmailList = loadContactEmails()
            uiState = PhoneContactUiState(contactEmailList)
        }
    }

    fun search(query: String) {
        query.trim().apply {
            // For example, " bob " after "bob" trims to the same text and returns here.
            if (this == currentQueryText)
                return

            currentQueryText = this
            if (length == 0) {
                uiState = uiState.copy(
                    emailContactList = contactEmailList
                )
                return
            }
            viewModelScope.launch {
                uiState = uiState.copy(
                    emailContactList = contactEmailList.filter { emailContact ->
                        emailContact.contains(this@apply)
                    }
                )
            }
        }
    }

    companion object {
        private val URI_CONTACT_DATA = ContactsContract.Data.CONTENT_URI
        private const val COLUMN_DISPLAY_NAME =
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY
        private const val COLUMN_EMAIL = ContactsContract.CommonDataKinds.Email.DATA
        private const val COLUMN_MIMETYPE = ContactsContract.Data.MIMETYPE
    }
}
