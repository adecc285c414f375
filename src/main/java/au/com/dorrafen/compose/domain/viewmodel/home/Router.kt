/*
 * Opens a schedule item screen for a matter, passing the diary item's data and the current
 * session's user info.
 */
package au.com.dorrafen.compose.domain.viewmodel.home

import android.app.Activity
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.push.UserManager
import app.navigation.IntentNavigator

object Router {

    /**
     * Read from the session on each access, so it is always the signed-in user's.
     */
    val userInfo: UserInfo? get() = UserManager.userInfo

    fun navigateToScheduleItem(
        activity: Activity,
        matterEntry: MatterEntry,
        viewModel: DiaryEventItem
    ) {
        // Returns without navigating when the session has no user info, so a null user never
        // reaches IntentNavigator.
        val userInfo = userInfo ?: return;
        IntentNavigator.openScheduleItem(
            activity,
            matterEntry,
            viewModel.data,
            userInfo,
            false
        )
    }
}
