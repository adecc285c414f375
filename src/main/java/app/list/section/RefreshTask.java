/*
 * Background job started by SectionedAdapter.setFilter that applies the adapter's current filter
 * value to its full item list and, unless interrupted, posts the result to the main thread as an
 * ApplyRefreshTask.
 */
package app.list.section;

import app.account.ResultCallback;

import java.util.List;

class RefreshTask implements Runnable {
    final SectionedAdapter adapter;
    final ResultCallback callback;

    RefreshTask(SectionedAdapter adapter, ResultCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List items = SectionedAdapter.getSource(adapter).filter(SectionedAdapter.getItems(adapter), SectionedAdapter.getFilterValue(adapter));

        if (!Thread.currentThread().isInterrupted()) {
            adapter.handler.post(new ApplyRefreshTask(this, items));
        }
    }
}
