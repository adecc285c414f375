package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import mvp.Presenter

/**
 * The Home tab: HomeView (greeting, shortcuts, today's schedule) with its HomeViewModel.
 */
class HomeFragment : HiltBaseFragment() {

    init {
        // HomeView takes its state from HomeViewModel; the fragment has no presenter.
        mvpEnabled = false
    }

    companion object {
        fun create(): HomeFragment = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent(HomeSingletons.toolbarContent)
        }
    }

    override fun createPresenter(): Presenter? {
        return null
    }
}
