/*
 * Shows a matter's financial summary on a Compose screen. newInstance stores the matter in the
 * arguments, onCreate reads it back, and onCreateView passes it to FinancialSummary inside the app
 * theme.
 */
package accounting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.matter.details.FinancialSummary
import app.theme.LEAPTheme
import au.com.dorrafen.services.models.Matter

class FinancialSummaryFragment : HiltFinancialSummaryFragment() {

    private var matter: Matter? = null


    companion object {

        @JvmStatic
        fun newInstance(matter: Matter): FinancialSummaryFragment {
            return FinancialSummaryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("matter", matter)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matter = this.requireArguments().get("matter") as Matter?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LEAPTheme {
                    // The non-null assertion throws if the arguments held no matter; newInstance
                    // always puts one there.
                    FinancialSummary(matter!!)
                }
            }
        }
    }
}
