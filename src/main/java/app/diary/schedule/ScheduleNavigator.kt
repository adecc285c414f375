/*
 * Opens the screen for a schedule item within a matter, handing the item's data and the current
 * user's info to IntentNavigator.
 */
package app.diary.schedule

import android.app.Activity
import app.navigation.IntentNavigator
import app.push.UserManager
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryEventItem
import au.com.dorrafen.docservices.models.matter.MatterEntry

object ScheduleNavigator {
    fun openMatter(activity: Activity, matterEntry: MatterEntry, viewModel: DiaryEventItem, isScheduled: Boolean = false) {
        // If no user info is present, nothing is opened and the call returns silently.
        UserManager.userInfo?.let { userInfo ->
            IntentNavigator.openScheduleItem(
                activity,
                matterEntry,
                viewModel.data,
                userInfo,
                isScheduled,
            )
        }
    }
}
