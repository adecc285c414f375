/*
 * No-op FragmentListener that receives each Fragment and does nothing with it.
 */
package app.listeners

import androidx.fragment.app.Fragment
import app.hooks.FragmentListener

class EmptyFragmentListener : FragmentListener {

    override fun onFragment(fragment: Fragment) {
    }
}
