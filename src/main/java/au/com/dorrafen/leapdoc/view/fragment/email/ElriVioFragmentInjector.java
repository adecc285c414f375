package au.com.dorrafen.leapdoc.view.fragment.email;

import app.elrivio.ElriVioPresenter;

import vj.a_2;

/**
 * Sets the presenter field directly; it must stay visible to this package.
 */
public final class ElriVioFragmentInjector implements a_2<ElriVioFragment> {

    public static void injectPresenter(ElriVioFragment instance, ElriVioPresenter presenter) {
        instance.presenter = presenter;
    }

}
