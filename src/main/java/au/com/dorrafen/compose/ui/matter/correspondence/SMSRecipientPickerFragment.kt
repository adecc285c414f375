/*
 * Shows a Compose recipient picker for one matter and returns the pick to the hosting activity.
 * newInstance parcels the matter entry into the arguments, onCreate injects dependencies and
 * unwraps the entry, and onCreateView builds the picker with the session's region code. When the
 * picker calls back, a non-null recipient is set as an OK result, and the activity finishes either
 * way.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import com.google.common.base.Preconditions
import javax.inject.Inject
import org.parceler.Parcels
import mvp.Presenter
import app.theme.LEAPTheme

class SMSRecipientPickerFragment : BaseCorrespondenceEditFragment() {
    @Inject
    lateinit var sessionData: SessionData

    private lateinit var matterEntry: MatterEntry

    companion object {
        fun newInstance(matterEntry: MatterEntry): SMSRecipientPickerFragment {
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putParcelable("matterEntry", Parcels.wrap(matterEntry))
            val instance = SMSRecipientPickerFragment()
            instance.arguments = args
            return instance
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        // Injection must happen here, before onCreateView reads sessionData, or the lateinit
        // access throws.
        helper.inject(this)
        arguments?.let {
            // Without arguments, matterEntry stays uninitialised and onCreateView would throw; a
            // missing entry fails here instead.
            matterEntry = Preconditions.checkNotNull(Parcels.unwrap<MatterEntry>(it.getParcelable("matterEntry")))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            LEAPTheme {
                val envMan = sessionData.createEnvironmentManager(composeView.context)
                val countryCode = envMan.country.standardRegionCode.uppercase()
                SMSRecipientPickerView(
                    matterEntry = matterEntry,
                    region = countryCode,
                ) {
                    val activity = requireActivity()
                    // A null pick sets no result, so the activity just finishes.
                    if (it!=null) {
                        val intent = Intent()
                        intent.putExtra("recipient_sms", Parcels.wrap(it))
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                    activity.finish()
                }
            }
        }
        return composeView
    }

    override fun createPresenter(): Presenter? = null


}
