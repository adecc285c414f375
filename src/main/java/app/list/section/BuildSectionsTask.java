/*
 * Background job started by SectionedAdapter.loadItems that works out the adapter's new full item
 * list and its filtered subset. In refresh mode it starts from the adapter's current items and
 * merges the incoming ones by id; otherwise the incoming items alone are used. Items flagged as
 * deleted are dropped in both modes. The subset comes from the adapter's ModelListFilter and
 * current filter value, and both lists are posted to the main thread as an ApplySectionsTask.
 */
package app.list.section;

import app.account.ResultCallback;
import au.com.dorrafen.services.models.IndexableItem;

import java.util.ArrayList;
import java.util.List;

class BuildSectionsTask implements Runnable {
    final SectionedAdapter adapter;
    /**
     * True to merge into the adapter's current list, false to replace it.
     */
    final boolean refresh;
    final List items;
    final ResultCallback callback;

    BuildSectionsTask(SectionedAdapter adapter, boolean refresh, List items, ResultCallback callback) {
        this.adapter = adapter;
        this.refresh = refresh;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List finalItems = new ArrayList();

        if (refresh) {
            // Merge the new items into the current ones, replacing items with the same id
            List<IndexableItem> removed = new ArrayList<IndexableItem>();
            // Works on a new list holding the current items, so the adapter's own list is
            // untouched until the result is applied.
            finalItems.addAll(SectionedAdapter.getItems(adapter));

            if (items != null) {
                for (Object object : items) {
                    IndexableItem item = (IndexableItem) object;
                    // An incoming item with a current item's id replaces it, and a deleted
                    // incoming item only removes it; e.g. current [a, b] and incoming [b2, c
                    // deleted] give [a, b2].
                    IndexableItem updateItem = SectionedAdapter.findItemById(adapter, item.getId(), finalItems);
                    if (updateItem != null) {
                        removed.add(updateItem);
                        finalItems.remove(updateItem);
                    }
                    if (!item.isDeleted()) {
                        finalItems.add(item);
                    }
                }

                finalItems.removeAll(removed);
            }
        } else {
            if (items != null) {
                for (Object object : items) {
                    IndexableItem item = (IndexableItem) object;
                    if (!item.isDeleted()) {
                        finalItems.add(item);
                    }
                }
            }
        }

        // The full list becomes the adapter's items, while this filtered subset is what gets
        // sectioned and shown.
        final List filteredItems = SectionedAdapter.getSource(adapter).filter(finalItems, SectionedAdapter.getFilterValue(adapter));

        // An interrupt from a newer loadItems call or from cancelPending drops this result; it is
        // checked only after all the work is done.
        if (!Thread.currentThread().isInterrupted()) {
            adapter.handler.post(new ApplySectionsTask(this, finalItems, filteredItems));
        }
    }
}
