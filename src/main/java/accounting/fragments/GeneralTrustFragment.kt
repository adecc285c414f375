/*
 * Hosts a Compose screen inside a Fragment: newInstance stores a Matter in the arguments Bundle,
 * onCreate reads it back into the matter field, and onCreateView builds a ComposeView that renders
 * GeneralTrust for it inside LEAPTheme. onCreate must run before onCreateView so that the field is
 * already set when the content is composed.
 */
package accounting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.LEAPTheme
import app.ui.matter.GeneralTrust
import au.com.dorrafen.services.models.Matter

class GeneralTrustFragment : HiltGeneralTrustFragment() {
    private var matter: Matter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was set; a missing "matter" key yields null, which
        // GeneralTrust then receives as is.
        matter = requireArguments().get("matter") as Matter?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LEAPTheme {
                    GeneralTrust(matter)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(matter: Matter): GeneralTrustFragment {
            val fragment = GeneralTrustFragment()
            val bundle = Bundle()
            bundle.putSerializable("matter", matter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
