/*
 * Sorts a copied list in place with the presenter's comparator on the sort thread, then, unless
 * interrupted, posts SortCompleteRunnable to the main handler after a 100 ms delay.
 */
package app.documents.presenter;

import java.util.Collections;
import java.util.List;

class SortRunnable implements Runnable {

    final EvsaFenPresenter presenter;
    final List list;

    SortRunnable(EvsaFenPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void run() {
        Collections.sort(list, presenter.sortComparator);
        if (!Thread.currentThread().isInterrupted()) {
            presenter.mainHandler.postDelayed(new SortCompleteRunnable(this), 100);
        }
    }
}
