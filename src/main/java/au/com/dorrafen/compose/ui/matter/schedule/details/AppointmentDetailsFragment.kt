/*
 * Renders appointment details as Compose content inside a fragment, reading the calendar item,
 * matter entry and new-item flag from its arguments bundle. The hosting activity passes its intent
 * extras as those arguments, and the quit callback closes that activity.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.MatterEntry
import mvp.Presenter
import org.parceler.Parcels
import app.theme.LEAPTheme

/**
 * Fragment for displaying appointment details within a hosting Activity
 */
class AppointmentDetailsFragment: ScheduleFragmentBase() {

    companion object AppointmentDetailsFragmentFactory {

        /**
         * Creates an instance of this fragment. It is expected that the arguments from an [AppointmentDetailsActivity]
         * will simply be assigned to the created instance.
         * @return a new instance of this class
         */
        fun newInstance(): AppointmentDetailsFragment  {
            // Created without arguments; the caller assigns the bundle afterwards.
            return AppointmentDetailsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before helper.onFragment is called; this fragment also supplies no presenter
        // through createPresenter.
        mvpEnabled = false
        helper.onFragment(this)
    }

    override fun createPresenter(): Presenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent() {
                LEAPTheme {
                    // The calendar item may be absent, but the matter entry must be present under
                    // the key matterEntry, or the non-null assertion below throws.
                    val calendarItem: CalendarItem? = Parcels.unwrap(requireArguments().getParcelable<Parcelable>("calendar_item"))
                    val matterEntry: MatterEntry? = Parcels.unwrap(requireArguments().getParcelable<Parcelable>("matterEntry"))
                    // A missing key reads as false, so by default the screen treats the item as
                    // existing rather than new.
                    val isAdd = requireArguments().getBoolean("new_calendar_item")

                    AppointmentDetailsView(
                        isNew = isAdd,
                        matterEntry = matterEntry!!,
                        item = calendarItem,
                        onQuit = {
                            finishActivity()
                        }
                    )
                }
            }
        }
    }
}
