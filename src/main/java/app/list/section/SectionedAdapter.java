/*
 * Shows items grouped into ordered sections, doing the heavy work on background threads and
 * applying the results on the main thread. loadItems runs BuildSectionsTask to merge or replace
 * the full item list and filter it, while setFilter runs RefreshTask to refilter the existing
 * list. Either result is posted through the main-looper handler and passed to buildSections, which
 * groups the filtered items on another thread, then posts the new sections and offsets and
 * notifies views. Rows are addressed by flat position across all sections, found through the
 * offsets.
 */
package app.list.section;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.account.ResultCallback;
import app.contactaction.ModelListFilter;
import au.com.dorrafen.services.models.IndexableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public abstract class SectionedAdapter<T extends IndexableItem<T, I, F>, I extends Comparable<I>, F> extends HandlerBaseAdapter implements View.OnFocusChangeListener {

    /**
     * Full, unfiltered item list; replaced by ApplySectionsTask and read by both background tasks.
     */
    private List<T> items;

    /**
     * Sections of the filtered items, with default-key sections last; getCount sums these.
     */
    private List<Section<T, I, F>> sections;
    /**
     * Maps the flat position of each section's first row to that section.
     */
    private SparseArray<Section<T, I, F>> sectionOffsets;
    private final ModelListFilter<T, F> source;
    private F filter;

    /**
     * One thread per kind of job; starting a job interrupts the previous thread of the same kind.
     */
    private Thread loadThread;
    private Thread sectionThread;
    private Thread refreshThread;

    public SectionedAdapter(Context context, ModelListFilter<T, F> source) {
        super(context);
        this.source = source;
        this.items = new ArrayList<>();
        this.sections = new ArrayList<>();
        this.sectionOffsets = new SparseArray<>();
    }

    public SectionedAdapter(Context context, ModelListFilter<T, F> source, F filter) {
        this(context, source);
        this.filter = filter;
    }

    // Accessors used by the background tasks
    static List getItems(SectionedAdapter adapter) {
        return adapter.items;
    }

    static ModelListFilter getSource(SectionedAdapter adapter) {
        return adapter.source;
    }

    static Object getFilterValue(SectionedAdapter adapter) {
        return adapter.filter;
    }

    static void setItems(SectionedAdapter adapter, List items) {
        adapter.items = items;
    }

    /**
     * Called from BuildSectionsTask on its background thread.
     */
    static IndexableItem findItemById(SectionedAdapter adapter, String id, List items) {
        return adapter.findById(id, items);
    }

    static void runBuildSections(SectionedAdapter adapter, List items, ResultCallback callback) {
        adapter.buildSections(items, callback);
    }

    /**
     * Linear search that returns the first item whose id equals the given one; a null id never
     * matches, and items with a null id are passed over.
     */
    private T findById(String id, List<T> items) {
        if (id == null) {
            return null;
        }

        for (T item : items) {
            String itemId = item.getId();
            if (itemId != null && itemId.equals(id)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Reached on the main thread through the Apply tasks with the filtered list; any grouping
     * still running is interrupted, so only the latest one posts.
     */
    private void buildSections(List<T> items, ResultCallback callback) {
        if (sectionThread != null) {
            sectionThread.interrupt();
            sectionThread = null;
        }

        sectionThread = new Thread(new Runnable() {

            @Override
            public void run() {

                // Groups by getIndexKey in a HashMap, so keys rely on equals and hashCode; the
                // map's order is replaced by the sort below.
                HashMap<I, Section<T, I, F>> dict = new HashMap<I, Section<T, I, F>>();

                for (T item : items) {
                    I key = item.getIndexKey();
                    Section<T, I, F> section = dict.get(key);
                    if (section == null) {
                        section = new Section<T, I, F>(key);
                        dict.put(key, section);
                    }

                    section.add(item);
                }

                final List<Section<T, I, F>> list = new ArrayList<Section<T, I, F>>(dict.values());
                // Sections keyed by the default index key go last
                Collections.sort(
                        list,
                        new Comparator<Section<T, I, F>>() {

                            @Override
                            public int compare(final Section<T, I, F> lhs, final Section<T, I, F> rhs) {

                                // Two default-key sections compare equal, so their order follows
                                // the map's iteration order.
                                if (lhs.hasDefaultKey()) {
                                    if (rhs.hasDefaultKey()) {
                                        return 0;
                                    } else {
                                        return 1;
                                    }
                                } else if (rhs.hasDefaultKey()) {
                                    return -1;
                                } else {
                                    return lhs.getKey().compareTo(rhs.getKey());
                                }
                            }
                        });
                // Each section's items are put in their natural order.
                for(Section<T, I, F> section : list) {
                    section.sort();
                }

                // For section sizes 3, 2 and 4 the offsets are 0, 3 and 5, so flat position 4 is
                // the second item of the second section.
                final SparseArray<Section<T, I, F>> offsets = new SparseArray<Section<T, I, F>>();
                int index = 0;
                for (Section<T, I, F> section : list) {
                    offsets.put(index, section);
                    index += section.size();
                }
                // Skips posting if a newer buildSections call or cancelPending interrupted this
                // thread.
                if (!Thread.currentThread().isInterrupted()) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            // Both fields are replaced in the same main-thread step, so sections
                            // and offsets stay consistent for readers on that thread.
                            sections = list;
                            sectionOffsets = offsets;
                            notifyDataSetChanged();
                            if(callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                }
            }
        });
        sectionThread.start();
    }

    @Override
    public void cancelPending() {
        super.cancelPending();

        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }

        if (sectionThread != null) {
            sectionThread.interrupt();
            sectionThread = null;
        }

        if (refreshThread != null) {
            refreshThread.interrupt();
            refreshThread = null;
        }
    }

    @Override
    public int getCount() {
        // Counts the sectioned, filtered rows, not the full item list.
        int count = 0;
        for (Section<T, I, F> section : sections) {
            count += section.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside every section give null.
        SectionItem<T, I, F> sectionItem = getSectionItem(position);

        if (sectionItem == null) {
            return null;
        }

        return sectionItem.getItem();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected SectionItem<T, I, F> getSectionItem(int position) {

        // Scans sections in offset order; each covers positions from its offset up to, but not
        // including, its offset plus its size.
        for (int i = 0; i < sectionOffsets.size() ; i++) {

            int offset = sectionOffsets.keyAt(i);
            Section<T, I, F> section = sectionOffsets.valueAt(i);
            int end = offset + section.size();

            if (position >= offset && position < end) {
                int sectionIndex = position - offset;
                T item = section.get(sectionIndex);
                return new SectionItem<T, I, F>(section, item);
            }
        }

        return null;
    }

    protected F getFilter() {
        return filter;
    }

    /**
     * Runs a BuildSectionsTask on a new thread; with refresh true the items are merged into the
     * current list by id, otherwise they replace it, and the callback fires after the sections are
     * rebuilt.
     */
    protected void loadItems(final List<T> items, final boolean refresh, final ResultCallback callback) {

        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }

        loadThread = new Thread(new BuildSectionsTask(this, refresh, items, callback));
        loadThread.start();
    }

    /**
     * Stores the filter at once, then refilters the current full list on a new thread; the
     * sections change, and the callback runs, only when that result is applied.
     */
    public void setFilter(final F filter, final ResultCallback callback) {
        this.filter = filter;

        if (refreshThread != null) {
            refreshThread.interrupt();
            refreshThread = null;
        }

        refreshThread = new Thread(new RefreshTask(this, callback));
        refreshThread.start();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            ActionBar actionBar = activity.getSupportActionBar();
            if(actionBar != null) {
                if(hasFocus) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
    }
}
