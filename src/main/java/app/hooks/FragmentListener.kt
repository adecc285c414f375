package app.hooks

import androidx.fragment.app.Fragment

/**
 * Told about a fragment; a screen's helper (see app.listeners.EmptyFragmentListener).
 */
interface FragmentListener {
    fun onFragment(fragment: Fragment)

    /** The fragments hand themselves to their helper under these names. */
    fun attach(fragment: Fragment) = onFragment(fragment)

    fun inject(fragment: Fragment) = onFragment(fragment)

    fun injectLansaNix(fragment: Fragment) = onFragment(fragment)

    fun injectLansaNixType(fragment: Fragment) = onFragment(fragment)
}
