/*
 * Shows one matter's schedule as Compose content. newInstance picks this class or
 * CreateNewFragment and stores the matter entry in the arguments bundle. onCreate unwraps the
 * entry and gives it to DiaryListViewModel, which ScheduleContainerView renders. addAppointment
 * and addTodo build new templates for the same matter and open them through IntentNavigator.
 */
package app.fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.diary.schedule.ScheduleContainerView
import mvp.Presenter
import app.navigation.IntentNavigator
import app.push.NotificationFeature
import app.push.UserManager
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import bottomsheet.menu.BottomSheetActionsMenu
import com.google.common.base.Preconditions
import org.parceler.Parcels

open class ScheduleFragment : MapInjectableFragment() {

  companion object {

    fun newInstance(matterEntry: MatterEntry): ScheduleFragment {
      // A missing user info or external user counts as not linked.
      val linked = UserManager.userInfo?.externalUser?.isLinked ?: false
      // Linked external users with the diary feature get the CreateNewFragment variant.
      val fragment = if (UserManager.hasFeature(NotificationFeature.DIARY) && linked) {
        CreateNewFragment()
      } else {
        ScheduleFragment()
      }
      val args = Bundle()
      // The key must match the one read back in onCreate, and Parcels wraps the entry so it fits
      // in a Bundle.
      args.putParcelable("matterEntry", Parcels.wrap(matterEntry))
      fragment.arguments = args
      return fragment
    }

    /**
     * Because it lives in the companion, every instance shares one cache, which starts empty.
     */
    private var scheduleMenuItemCache = emptyArray<BottomSheetActionsMenu.MenuItem>()
    fun getCache(): Array<BottomSheetActionsMenu.MenuItem> {
      return scheduleMenuItemCache
    }

    fun setCache(items: Array<BottomSheetActionsMenu.MenuItem>) {
      scheduleMenuItemCache = items
    }
  }

  private val viewModel: DiaryListViewModel by viewModels()

  private lateinit var matterEntry: MatterEntry

  fun addAppointment() {
    // Both add methods do nothing when the fragment is detached or there is no user info.
    val activity = activity ?: return
    val userInfo = UserManager.userInfo ?: return
    val appointment = Appointment.createNewTemplate(userInfo, matterEntry)
    IntentNavigator.openScheduleItem(activity, matterEntry, appointment, userInfo, true)
  }

  fun addTodo() {
    val activity = activity ?: return
    val userInfo = UserManager.userInfo ?: return
    val todo = Todo.createNewTemplate(userInfo, matterEntry)
    IntentNavigator.openScheduleItem(activity, matterEntry, todo, userInfo, true)
  }

  override fun createPresenter(): Presenter? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mvpEnabled = false
    inject()
    arguments?.let {
      // checkNotNull throws if the entry unwraps to null. If arguments is null, matterEntry stays
      // unset and the next line throws.
      this.matterEntry = Preconditions.checkNotNull(Parcels.unwrap<MatterEntry>(it.getParcelable("matterEntry")))
    }
    viewModel.matterEntry = matterEntry
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val context = requireContext()
    // The UI is built as a ComposeView, so the inflater and container go unused.
    val view = ComposeView(context)
    view.setContent {
      LEAPTheme {
        ScheduleContainerView(viewModel)
      }
    }
    return view
  }
}
