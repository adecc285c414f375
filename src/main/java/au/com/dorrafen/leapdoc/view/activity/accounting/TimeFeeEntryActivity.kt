package au.com.dorrafen.leapdoc.view.activity.accounting

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.theme.LEAPTheme
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryViewModel
import au.com.dorrafen.leapdoc.view.activity.setContent
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import org.parceler.Parcels
import ui.fragments.DialogResultListener
import ui.matter.timefee.TimeFeeEntry

/**
 * Time or fee entry for one matter (Compose). The form's dialogs report back through
 * onDialogResult; the view model sets the result and closes the screen.
 */
class TimeFeeEntryActivity : TimeFeeEntryInjectActivity(), DialogResultListener {

    private val viewModel: TimeFeeEntryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        trackScreen("Matter Time Fee Entry")

        // The view model outlives a recreation, so it is set up only on the first start.
        if (savedInstanceState == null) {
            val extras = intent.extras
            val blankTaskCode = TaskCode()
            blankTaskCode.nameFileAs = getString(R.string.select)
            viewModel.setup(
                this,
                blankTaskCode,
                extras?.getSerializable("matter") as? Matter,
                extras?.getBoolean("isTimeEntry"),
                extras?.getString("feeId"),
                extras?.getLong("durationInSeconds"),
                extras?.getString("billingDescription"),
                extras?.getBoolean("isPhoneCallEntry"),
                extras?.getBoolean("isLaunchedFromTimer"),
                Parcels.unwrap<TaskCode>(extras?.getParcelable<Parcelable>("task_code"))
            )
        }

        setContent {
            LEAPTheme {
                TimeFeeEntry(viewModel)
            }
        }
    }

    override fun onDialogResult(tag: String?, which: Int, extras: Bundle?) {
        viewModel.onAlertResult(tag, which, extras, this)
    }

    override fun onBackPressed() {
        viewModel.closeForm(this)
    }
}
