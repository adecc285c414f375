/*
 * Two tests of picking a task code against a local accounting backend on port 18099 that serves
 * fee initialisation data. The first test drives TimeFeePresenter through a recording view stub.
 * Of four codes, the untimed and the deleted ones are dropped, and the rest are shown sorted by
 * name regardless of case. Selecting an index then hands back the matching code. The second test
 * goes through the navigator to the picker activity, taps a row, and reads the task code back from
 * the result intent after a parcel round trip.
 */
package app.di.session

import accounting.TimeFeeService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.navigation.IntentNavigator
import app.push.UserManager
import app.repository.MatterFeeRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.support.MainThreadAnswers
import app.timefee.TaskCodeView
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.accounting.TaskCodeListActivity
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.parceler.Parcels
import app.data.matter.MatterFeeRepository as MatterFeeCache

/** Picking a task code: the accounting server's fee init data (port 18099) gives the live timed task codes by name, the picker lists them, and the one tapped is handed back. */
@RunWith(RobolectricTestRunner::class)
class TimeFeePresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Stays null until the presenter shows the list. The await below waits on this value.
     */
    private var shownList: List<String>? = null
    /**
     * Set when the presenter hands back the selected code.
     */
    private var picked: TaskCode? = null

    private val view = object : TaskCodeView {
        override fun showTaskCode(taskCode: TaskCode) { picked = taskCode }
        // Only the names are kept, so the assertion compares names in the order shown.
        override fun showTaskCodes(taskCodeList: List<TaskCode>) { shownList = taskCodeList.map { it.nameFileAs } }
        override fun showMessage(message: String?) {}
        override fun showAlertDialog(title: String, message: String) {}
        override fun showShortToast(message: String) {}
        override fun showLongToast(message: String) {}
        override fun handleResult(name: String, bundle: Bundle) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun onNetworkRetry() {}
        override fun onSessionExpired() {}
        override fun getHostContext(): Context = context
    }

    @Test
    fun theLiveTimedTaskCodesAreListedByNameAndOneIsPicked() {
        LocalBackend.signIn(context)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/fee/initialisationdata", 200, """{"TaskCodeList":[
                {"TaskCodeGUID":"t1","NameFileAs":"Research","Timed":true},
                {"TaskCodeGUID":"t2","NameFileAs":"attendance","Timed":true},
                {"TaskCodeGUID":"t3","NameFileAs":"Filing fee","Timed":false},
                {"TaskCodeGUID":"t4","NameFileAs":"Old code","Timed":true,"Deleted":true}]}""")
            val presenter = TimeFeePresenter(UserManager.getSessionData()).apply {
                // The repository pairs the network service with a local fee cache, imported under
                // another name so it does not clash with the repository class.
                matterFeeRepository = MatterFeeRepository(TimeFeeService(AppInjection.getInstance()), MatterFeeCache(context))
                attachView(view)
            }

            presenter.loadFeeInitData(true)
            // "attendance" comes before "Research", so the sort ignores case. Sorting by character
            // code would put "R" before "a".
            assertEquals(listOf("attendance", "Research"), LocalBackend.await { shownList })
            // The index refers to the filtered and sorted list: 1 is Research, so the picked code
            // is t1.
            presenter.onTaskCodeSelected(1)
            assertEquals("t1", picked!!.taskCodeGUID)
            // A single GET covers both loading the list and picking from it.
            assertEquals(listOf("GET /api/cloud/fee/initialisationdata"), server.requests)
        }
    }

    @Test
    fun thePickerListsTheTaskCodesAndHandsBackTheOneTapped() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { MainThreadAnswers.install().use { LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/fee/initialisationdata", 200, """{"TaskCodeList":[{"TaskCodeGUID":"t1","NameFileAs":"Research","Timed":true},
                {"TaskCodeGUID":"t2","NameFileAs":"Advice","Timed":true}]}""")
            // Starts the picker for a result. Its intent is taken from the host's shadow and used
            // to build the picker activity by hand.
            IntentNavigator.pickTaskCode(host)
            val picker = Robolectric.buildActivity(TaskCodeListActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
            val list = picker.findViewById<ListView>(R.id.list_view)
            // Waits until row 1 exists, then checks that it reads Research.
            assertEquals("Research", (LocalBackend.await { list.getChildAt(1) } as TextView).text.toString())
            list.performItemClick(list.getChildAt(1), 1, 1)
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            // Writing the result intent to a Parcel and reading it back checks that the extra
            // survives being parceled.
            val result = Parcel.obtain().run { shadowOf(picker).resultIntent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
            // Parcels.unwrap turns the Parceler wrapper back into a TaskCode, which must be t1,
            // the code behind the tapped row.
            assertEquals("t1", Parcels.unwrap<TaskCode>(result.getParcelableExtra("task_code")).taskCodeGUID)
        } } }
    }
}
