package di

import androidx.fragment.app.Fragment
import component.FragmentComponent

/**
 * The component of fragments that have no injected members: injecting them does nothing.
 */
class DummyFragmentComponent : FragmentComponent {
    override fun inject(fragment: Fragment) {
    }
}
