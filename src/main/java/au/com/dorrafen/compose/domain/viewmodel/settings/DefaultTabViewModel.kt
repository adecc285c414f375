/*
 * Tracks which tab (home or matters) the user wants as the default. selectedTab starts at HOME. A
 * coroutine started in init then copies each stored value into it, and selectTab updates it and
 * writes the choice back. title and description read selectedTab on every access, so they always
 * match its current value. close reports success to the hosting activity and finishes it.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.docs.util.findFragmentActivity
import app.push.UserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private val descriptions = mapOf(
    Pair(DefaultTabs.HOME, "The home tab helps you to focus on your agenda, quick actions and access matters and cards."),
    Pair(DefaultTabs.MATTERS, "The classic experience you are used to of matters and search."),
)

class DefaultTabViewModel: ViewModel() {

    val selectedTab: MutableStateFlow<DefaultTabs> = MutableStateFlow(DefaultTabs.HOME)
    // This is null when UserManager has no model; the choice is then neither loaded nor saved and
    // lives only in memory.
    private val userSettings = UserManager.leapDocModel

    init {
        viewModelScope.launch {
            userSettings?.getDefaultTab()?.collect { settingDefaultTab ->
                // Replace with stored value
                val tab = settingDefaultTab ?: DefaultTabs.HOME
                selectedTab.value = tab
            }
        }
    }

    val title: String
        get() {
            return selectedTab.value.displayName
        }
    val description: String
        get() {
            return descriptions[selectedTab.value] ?: ""
        }
    val bottomText: String
        get() {
            return "You can always change this later in the app settings."
        }

    fun close(context: Context) {
        val activity = context.findFragmentActivity()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    fun selectTab(tab: DefaultTabs) {
        // Picking the tab already selected skips both the update and the write.
        if (tab != selectedTab.value) {
            selectedTab.value = tab

            // Persist the chosen tab as the stored default
            userSettings?.let {
                // The write runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                viewModelScope.launch {
                    it.setDefaultTab(tab)
                }
            }
        }
    }

    // The JVM name is changed so this does not clash with the getSelectedTab getter generated for
    // the selectedTab property.
    @JvmName("selectedTabFlow")
    fun getSelectedTab(): MutableStateFlow<DefaultTabs> {
        return selectedTab
    }
}
