package au.com.dorrafen.leapdoc.view.fragment.email;

import app.elrivio.ElriVioPresenter;

import dagger.MembersInjector;

/**
 * Sets the presenter field directly; it must stay visible to this package.
 */
public final class ElriVioFragmentInjector implements MembersInjector<ElriVioFragment> {

    public static void injectPresenter(ElriVioFragment instance, ElriVioPresenter presenter) {
        instance.presenter = presenter;
    }

}
