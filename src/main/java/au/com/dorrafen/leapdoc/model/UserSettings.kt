package au.com.dorrafen.leapdoc.model

import au.com.dorrafen.compose.domain.viewmodel.settings.DefaultTabs
import au.com.dorrafen.leapmobile.model.SessionData
import app.datastore.UserDataStore
import app.datastore.UserDataStoreHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserSettings(sessionData: SessionData) {

    companion object

    /**
     * Each signed-in user gets a separate store, selected by the session's user id.
     */
    private val settingsStore: UserDataStore =
        UserDataStoreHolder.getForUser(sessionData.userId)

    fun getDefaultTab(): Flow<DefaultTabs> {
        // A tab that was never stored falls back to the home tab
        return settingsStore.observeString("default_tab").map { value ->
            if (value == null) DefaultTabs.HOME else DefaultTabs.valueOf(value)
        }
    }

    // Blocks the calling thread until the first stored value has been read
    fun getDefaultTabSync(): DefaultTabs = runBlocking {
        withContext(Dispatchers.Default) {
            getDefaultTab().first()
        }
    }

    suspend fun setDefaultTab(defaultTab: DefaultTabs) {
        // The enum name is what gets stored, so renaming a constant breaks reading older values.
        settingsStore.setString("default_tab", defaultTab.name)
    }
}
