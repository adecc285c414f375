/*
 * Shows the staff list with Compose inside a fragment and hands the chosen staff member back to
 * the host activity as a result. create puts the two flags into the arguments, and onCreate reads
 * them into fields before onCreateView builds the ComposeView, so the flags survive recreation.
 * When StaffListView calls onQuit with a staff member, the activity gets RESULT_OK with that
 * member attached. When onQuit gets null, the activity finishes without setting a result.
 */
package au.com.dorrafen.compose.ui.settings.stafflist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import au.com.dorrafen.docservices.models.staff.Staff
import org.parceler.Parcels
import mvp.Presenter
import app.theme.LEAPTheme

class StaffListFragment : BaseStaffListFragment()
{
    private var pickerMode = false
    private var showNavigation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarEnabled = false
        // Consistent with createPresenter returning null.
        mvpEnabled = false
        getComponent().inject(this)

        arguments?.let()
        {
            pickerMode = it.getBoolean("staff_picker_mode", false)
            // Uses the same true default as the hosting activity.
            showNavigation = it.getBoolean("staff_picker_navigation", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    StaffListView(pickerMode, showNavigation,
                        onQuit = { staff:Staff? ->
                            val activity = requireActivity()
                            staff?.let {
                                val result = Intent().apply {
                                    // Copies back the mode flags the fragment was created with.
                                    // This requires arguments, which create always sets.
                                    putExtras(requireArguments())
                                    // The caller must unwrap this with Parcels.unwrap to get the
                                    // Staff back.
                                    putExtra("staff", Parcels.wrap(staff))
                                }
                                activity.setResult(Activity.RESULT_OK, result)
                            }
                            activity.finish()
                        }
                    )
                }
            }
        }
    }

    override fun createPresenter(): Presenter? = null

    companion object {
        @JvmStatic
        fun create(isPickerMode: Boolean, shouldHaveTitleBar: Boolean) : StaffListFragment
        {
            return StaffListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("staff_picker_mode", isPickerMode)
                    putBoolean("staff_picker_navigation", shouldHaveTitleBar)
                }
            }
        }
    }
}
