package app.account2;

import au.com.dorrafen.leapdoc.view.fragment.email.ElriVioFragment;

/**
 * Declares member injection for an ElriVioFragment.
 */
public interface ElriVioListener {
    void inject(ElriVioFragment elriVioFragment);
}
