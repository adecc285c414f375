/*
 * Opens a schedule item from intent extras and shows the Compose screen for its type. Appointments
 * and critical dates are given the item directly, while tasks go through an activity-scoped
 * TaskViewModel. That view model is initialised from the full calendar item when one was passed,
 * or otherwise from its id. The type comes from the matter_type extra, else from the calendar
 * item.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.CalendarItem.CalendarItemType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.setContent
import org.parceler.Parcels
import app.theme.LEAPTheme

class ScheduleItemActivity : ScheduleItemActivityBase() {

    private lateinit var matterEntry: MatterEntry
    private var calendarItem: CalendarItem? = null
    /**
     * viewModels() ties it to this activity, so it outlives configuration changes.
     */
    private val viewModel : TaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // Without extras there is nothing to show, so the activity finishes and skips the rest of
        // setup.
        val bundle = intent.extras ?: run { finish(); return }
        // Read under the key matter, whereas AppointmentDetailsFragment expects matterEntry.
        matterEntry = Parcels.unwrap(bundle.getParcelable<Parcelable>("matter"))
        val matterId: String? = Parcels.unwrap(bundle.getParcelable<Parcelable>("matterId"))
        val newItem = bundle.getBoolean("new_calendar_item")
        calendarItem = Parcels.unwrap(bundle.getParcelable<Parcelable>("calendar_item"))
        val calendarItemId: String? = bundle.getString("calendar_item_id")

        // Derive type from extras or calendar item itself
        var type: CalendarItemType? = bundle
            .getSerializable("matter_type") as CalendarItemType?
        if (type == null) {
            // With no type in either place, type stays null.
            type = calendarItem?.calendarItemType
        }

        when {
            calendarItem == null && calendarItemId == null -> finish()
        }


        setContent {
            LEAPTheme {
                when (type) {
                    CalendarItemType.APPOINTMENT -> AppointmentDetailsView(
                        isNew = newItem,
                        matterEntry = matterEntry,
                        item = calendarItem,
                        onQuit = { finish() }
                    )
                    CalendarItemType.TODO -> {
                        if (calendarItem != null) {
                            // The full item wins when both it and an id are present.
                            viewModel.initialise(matterEntry, calendarItem!!, isNewItem = newItem)
                        } else {
                            // Only reached with calendarItem null, so this relies on the id being
                            // passed.
                            viewModel.initialise(matterEntry, calendarItemId!!)
                        }
                        TaskDetailsView(viewModel) { finish() }
                    }
                    CalendarItemType.CRITICAL_DATE -> CriticalDateView(
                        isNew = newItem,
                        matterEntry = matterEntry,
                        item = calendarItem,
                        onQuit = { finish() }
                    )
                    null -> finish()
                }
            }
        }

    }
}
