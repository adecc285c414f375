/*
 * Posted to the main thread once a background sort ends; it swaps the sorted copy into the
 * presenter's entries and redisplays them.
 */
package app.documents.presenter;

class SortCompleteRunnable implements Runnable {

    final SortRunnable sortRunnable;

    SortCompleteRunnable(SortRunnable sortRunnable) {
        this.sortRunnable = sortRunnable;
    }

    @Override
    public void run() {
        sortRunnable.presenter.entries = sortRunnable.list;
        sortRunnable.presenter.showMatterEntries();
    }
}
