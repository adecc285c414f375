/*
 * Hosts StaffListFragment as the whole content view and passes it the picker-mode and navigation
 * flags taken from the launching intent's extras.
 */
package au.com.dorrafen.compose.ui.settings.stafflist

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import au.com.dorrafen.R

/**
 * Activity class that gives Presentation to staff list.
 */
class StaffListActivity : BaseStaffListActivity() {
    private val fragmentTag: String? = "StaffListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        val isPickerMode = intent?.extras?.getBoolean("staff_picker_mode", false) ?: false
        // The true default applies only when the intent has no extras. If extras exist but lack
        // this key, getBoolean returns false.
        val shouldHaveTitleBar = intent?.extras?.getBoolean("staff_picker_navigation") ?: true
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primary, theme)))
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val staffListFragment = StaffListFragment.create(isPickerMode, shouldHaveTitleBar)
            supportFragmentManager.beginTransaction().add(android.R.id.content, staffListFragment, fragmentTag).commit()
        }
    }
}
