/*
 * Hosts the global search screen as a Compose view inside a fragment, with no presenter. Two view
 * models, one for matters and one for cards, are scoped to this fragment's own view model store.
 * Both are initialised in onCreate and then handed to GlobalSearchView, whose quit callback
 * finishes the host activity.
 */
package au.com.dorrafen.compose.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel
import mvp.Presenter
import app.theme.LEAPTheme

class GlobalSearchFragment : HiltSearchFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        helper.onFragment(this)

        // Reading the view models here is their first access, so the lazy delegates create or
        // fetch them now, after super.onCreate has run. Every run of onCreate calls initialise
        // again, including when a retained view model is handed back after recreation.
        matterViewModel.initialise()
        cardViewModel.initialise()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LEAPTheme {
                GlobalSearchView(
                    mattersViewModel = matterViewModel,
                    cardsViewModel = cardViewModel,
                    onQuit = { finishActivity() }
                )
            }
        }
    }

    override fun createPresenter(): Presenter? = null

    /**
     * The owner resolves to this fragment, so the matter view model lives in the fragment's store.
     * LazyThreadSafetyMode.NONE skips synchronisation, so this must only be read from one thread.
     * The card owner below follows the same rule.
     */
    private val matterOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    private val matterViewModel: GlobalSearchMatterViewModel by createViewModelLazy(
        viewModelClass = GlobalSearchMatterViewModel::class,
        storeProducer = { matterOwner.value.viewModelStore },
        extrasProducer = { (matterOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (matterOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )

    private val cardOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    private val cardViewModel: GlobalSearchCardViewModel by createViewModelLazy(
        viewModelClass = GlobalSearchCardViewModel::class,
        storeProducer = { cardOwner.value.viewModelStore },
        extrasProducer = { (cardOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (cardOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )
}
