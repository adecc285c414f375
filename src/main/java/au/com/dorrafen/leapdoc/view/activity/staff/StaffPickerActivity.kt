/*
 * Hosts a staff list fragment in a picker screen and treats both the toolbar up button and the
 * system back button as a cancel that closes the screen with RESULT_CANCELED. The fragment is
 * placed once in onCreate, while the action bar is set up again on every onResume.
 */
package au.com.dorrafen.leapdoc.view.activity.staff

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import au.com.dorrafen.R
import app.staff.ui.StaffListFragment

class StaffPickerActivity : StaffPickerBaseActivity() {

    private var actionBar: ActionBar? = null

    /**
     * Keeps the support action bar and shows a cross as the up indicator, so up reads as dismiss.
     */
    private fun setupActionBar() {
        actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_cross)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.staff_picker_title)
    }

    /**
     * Always returns true, so onSupportNavigateUp never reaches its false branch.
     */
    fun canNavigateUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_picker)

        val listFragment = StaffListFragment.newInstance(true)
        supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.fl_staff_picker, listFragment, "staff_picker")
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun onResume() {
        super.onResume()

        setupActionBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (canNavigateUp()) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else {
            false
        }
    }

    /**
     * Back skips super and goes through up navigation, so it closes the picker with a cancel
     * result instead of popping the fragment back stack.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }
}
