/*
 * Tests PhoneContactListViewModel against a fake contacts provider registered under the contacts
 * authority. After each load or non-blank search, the main looper is idled so that queued work
 * runs before the state is read. The provider returns three rows only for the email selection. The
 * searches then check that each query word must match a display name and that a blank query
 * restores every row.
 */
package au.com.dorrafen.compose.domain.viewmodel.contactpicker

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking a phone contact: the device's email contacts, narrowed by every word of the query. */
@RunWith(RobolectricTestRunner::class)
class PhoneContactListViewModelTest {
    /** The device's contacts: answers only queries for email rows, as the contacts provider would. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor takes the caller's projection as its columns, and addRow requires one value
         * per column, so the view model must ask for exactly three columns, read here as name,
         * email and mime type.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                // Any other query, such as one without the email mime type as its only argument,
                // gets an empty cursor.
                if (selectionArgs?.toList() == listOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                    addRow(arrayOf("Anna Smith", "anna@smith.example", selectionArgs[0]))
                    addRow(arrayOf("Bob Jones", "bob@jones.example", selectionArgs[0]))
                    // A null email lets the test check that a missing address becomes an empty
                    // string.
                    addRow(arrayOf("Cara Smithers", null, selectionArgs[0]))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun emailContactsLoadAndEveryQueryWordMustMatch() {
        // Registering under ContactsContract.AUTHORITY routes the view model's contact queries to
        // this fake.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val viewModel = PhoneContactListViewModel(ApplicationProvider.getApplicationContext<Application>())
        viewModel.loadData()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Anna Smith", "Bob Jones", "Cara Smithers"), viewModel.uiState.emailContactList.map { it.displayName })
        assertEquals("", viewModel.uiState.emailContactList[2].email)

        // smith matches Anna Smith and, as part of a longer word, Cara Smithers.
        viewModel.search("smith")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Anna Smith", "Cara Smithers"), viewModel.uiState.emailContactList.map { it.displayName })
        // Both words must match, so Cara Smithers, lacking anna, drops out.
        viewModel.search("smith anna")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Anna Smith"), viewModel.uiState.emailContactList.map { it.displayName })
        // The blank query is checked without idling the looper, so restoring all rows takes effect
        // at once.
        viewModel.search("  ")
        assertEquals(3, viewModel.uiState.emailContactList.size)
    }
}
