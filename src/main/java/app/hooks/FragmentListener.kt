package app.hooks

import androidx.fragment.app.Fragment

/**
 * Told about a fragment; a screen's helper (see app.listeners.EmptyFragmentListener).
 */
interface FragmentListener {
    fun onFragment(fragment: Fragment)
}
