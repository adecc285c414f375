/*
 * Runs on the main thread after a background filter pass; it records the payload's last row
 * version in the query state, installs the lists into EvsaFenPresenter, saves the state and
 * redisplays.
 */
package app.documents.presenter;

import au.com.dorrafen.docservices.models.matter.EvsaFen;

import java.util.List;

class FilterResultRunnable implements Runnable {

    final EvsaFenPresenter presenter;
    final EvsaFen evsaFen;
    final List result;
    final List filtered;

    /**
     * The third argument is stored as filtered and the fourth as result; run puts filtered into
     * searchResults and result into entries.
     */
    FilterResultRunnable(EvsaFenPresenter presenter, EvsaFen evsaFen, List filtered, List result) {
        this.presenter = presenter;
        this.evsaFen = evsaFen;
        this.filtered = filtered;
        this.result = result;
    }

    @Override
    public void run() {
        presenter.queryState.maxRowVersion = evsaFen.getLastRowVer();
        presenter.searchResults = filtered;
        presenter.entries = result;
        presenter.saveState();
        presenter.showMatterEntries();
    }
}
