package app.docs.view;

import android.content.Context;

/**
 * Person details screen as its presenter drives it: the person contract plus the context and the
 * loading state, which the list screens show through their progress view.
 */
public interface ContactView extends PersonDetailsView {
    Context getContext();

    default void showLoading() {
        showProgress();
    }

    /**
     * Ending progress reveals the content of a list screen.
     */
    default void hideLoading() {
        hideProgress();
    }

    /**
     * Nothing beyond hideLoading, which has already revealed the content.
     */
    default void showContent() {
    }
}
