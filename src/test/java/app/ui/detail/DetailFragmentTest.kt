/*
 * Adds DetailFragment to a bare AppCompat host and taps its two feedback buttons in turn, reading
 * the presenter's approvalStatus after each tap to see that the later answer replaces the earlier
 * one.
 */
package app.ui.detail

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.contract.ApprovalStatus
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The feedback request on the matter list: the answer the user taps is the one kept.
 */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    @Test
    fun theNegativeAndPositiveButtonsKeepDifferentAnswers() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DetailFragment.create()
        // commitNow attaches the fragment synchronously, so requireView below already has a view;
        // a plain commit would leave the transaction pending.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<Button>(R.id.btn_feedback_request_negative).performClick()
        assertEquals(ApprovalStatus.Denied, fragment.presenter.approvalStatus)
        fragment.requireView().findViewById<Button>(R.id.btn_feedback_request_positive).performClick()
        assertEquals(ApprovalStatus.Approved, fragment.presenter.approvalStatus)
    }
}
