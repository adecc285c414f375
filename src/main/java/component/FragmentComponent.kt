package component

import androidx.fragment.app.Fragment

/**
 * Injects a fragment's members.
 */
interface FragmentComponent {
    fun inject(fragment: Fragment)
}
