/*
 * Wraps a Compose screen in a Fragment: newInstance puts the Matter into the arguments Bundle,
 * onCreate restores it into the matter field, and onCreateView renders OfficeAccounting for it
 * inside LEAPTheme.
 */
package accounting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.LEAPTheme
import app.ui.matter.OfficeAccounting
import au.com.dorrafen.services.models.Matter

class OfficeAccountingFragment : HiltOfficeAccountingFragment() {
    private var matter: Matter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matter = requireArguments().get("matter") as Matter?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LEAPTheme {
                    // The !! needs a Matter under the "matter" key; newInstance always stores one,
                    // and without it this throws NullPointerException.
                    OfficeAccounting(matter!!)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(matter: Matter): OfficeAccountingFragment {
            val fragment = OfficeAccountingFragment()
            val bundle = Bundle()
            bundle.putSerializable("matter", matter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
