/*
 * Shows the staff time-fee list view in the app theme with the action bar hidden, and finishes the
 * activity when the view calls onQuit.
 */
package au.com.dorrafen.compose.ui.global

import android.os.Bundle
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.theme.LEAPTheme

class StaffTimeFeeListActivity : BaseStaffTimeFeeListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            LEAPTheme {
                StaffTimeFeeListView(onQuit = {
                    finish()
                })
            }
        }
    }
}
