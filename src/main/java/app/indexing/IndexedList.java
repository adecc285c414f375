package app.indexing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.text.StringUtils;

// indexes a list: sorts the items and groups the ones with equal index keys into
// IndexedSection items.
public class IndexedList<T extends IndexedItemBase<T, I, F>, I extends Comparable<I>, F> {
    /**
     * Held by reference: buildSections sorts this list in place and clear() empties it, so the
     * caller's list changes too.
     */
    private final List<T> items;
    private final List<IndexedSection<T, I, F>> sections;
    /**
     * Keyed by getKey().toString(). Keys that print alike share one entry and the last one added
     * wins, while sections keeps them all.
     */
    private final Map<String, IndexedSection> sectionsByKey;

    /**
     * With two or more items the list must be modifiable, because it gets sorted.
     */
    public IndexedList(List<T> items) {
        this.items = items;
        sections = new ArrayList<>();
        sectionsByKey = new HashMap<>();
        buildSections();
    }

    // adds an indexed section with the items in section
    private void addSection(List<T> section) {
        // Never given an empty list: every caller adds at least one item first, so the
        // constructor's check cannot fire from here.
        IndexedSection<T, I, F> curSection = new IndexedSection<>(section);
        sections.add(curSection);
        sectionsByKey.put(curSection.getKey().toString(), curSection);
    }

    /**
     * Compares each sorted item's key with the one before it. Keys A, A, B, C give the sections
     * [A, A], [B], [C].
     */
    private void buildSections() {
        // return if the items list is empty.
        if (items.size() == 0) {
            return;
        }

        // the section we will add to.
        List<T> section = new ArrayList<>();

        // if only one item, put it in its own section and return!
        if (items.size() == 1) {
            // With a single item there is no sort or key comparison, but the item must not be null
            // because IndexedSection reads its key.
            section.add(items.get(0));
            addSection(section);
            return;
        }

        // sort the items
        Collections.sort(items);

        // populate sections with similar indices
        // start by putting the first item in the first section.
        section.add(items.get(0));
        // for all the items:
        for (int i = 1; i < items.size(); i++) {
            // stop at null items
            if (items.get(i - 1) == null || items.get(i) == null) {
                // A null at position i ends the walk. The open section is not added, so its items
                // and every later item get no section.
                break;
            }
            // index keys i-1 and i.
            I curKey = items.get(i - 1).getIndexKey();
            I nextKey = items.get(i).getIndexKey();

            // when items.get(i).getIndexKey() != curKey
            // close the current section and start a new one.
            if (nextKey.compareTo(curKey) != 0) {
                addSection(section);
                // start a new section.
                section = new ArrayList<>();
            }

            // add items.get(i) to the current section.
            if (i < items.size()) {
                section.add(items.get(i));
            }

            // if i is the last element, then add the current section and return.
            if (i == items.size() - 1) {
                // The final section is only added here. For two or more items with no nulls, the
                // loop always ends through this branch.
                addSection(section);
                break;
            }
        }
    }

    // checks if the section's key is not empty.
    private static boolean isNonSpecialSection(IndexedSection section) {
        String key = section.getKey().toString();
        return !StringUtils.isEmpty(key);
    }

    // checks if the section's key is not empty.
    private static boolean isNonSpecialItem(IndexedSection section) {
        // It applies the same test as isNonSpecialSection, so removeIf drops exactly the sections
        // that the filter copied out.
        String key = section.getKey().toString();
        return !StringUtils.isEmpty(key);
    }

    public void clear() {
        // Also empties the list passed to the constructor. Nothing rebuilds the sections
        // afterwards.
        items.clear();
        sections.clear();
        sectionsByKey.clear();
    }

    /**
     * Returns one section per distinct key string: sections whose key prints empty come first,
     * then the rest.
     */
    public List<IndexedSection> getSortedSections() {
        // create list.
        ArrayList<IndexedSection> sortedSections = new ArrayList<>();

        // adds every value in sectionsByKey to sortedSections.
        for (String key : sectionsByKey.keySet()) {
            // A new list is built on each call, so callers may change it without affecting the
            // map.
            sortedSections.add(sectionsByKey.get(key));
        }

        // sorts all the elements by the keys natural ordering.
        sortedSections.sort(Comparator.comparing(IndexedSection::getKey));

        // move the sections with non-empty keys behind the ones with empty keys.
        List<IndexedSection> specialSections = sortedSections.stream().filter(section -> isNonSpecialSection(section)).collect(Collectors.toList());
        // Both the filter and removeIf keep relative order, so each group stays in key order.
        sortedSections.removeIf(item -> isNonSpecialItem(item));
        sortedSections.addAll(specialSections);

        return sortedSections;
    }

    /*
     * Gets the item at the specified index within the sorted, indexed list.
     */
    public T getItem(int index) {
        // Positions follow the sorted order once there is more than one item. A negative index
        // makes get throw.
        if (index >= items.size()) return null;
        return items.get(index);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its IndexedList. Both flags
     * default to false.
     */
    public class SectionPosition {
        public boolean isFirst;
        public boolean isLast;
    }

    /*
     * Determines the section position for the specified index (i.e. whether it is the first or last in
     * its section, or both).
     */
    public IndexedList<T, I, F>.SectionPosition getSectionPosition(int index) {
        // cur is the list position of the first item in the section being checked.
        int cur = 0;
        SectionPosition position = new SectionPosition();

        for (IndexedSection<T, I, F> section : sections) {
            // the index lies in this section only if index < section.getSize() + cur
            //
            // suppose we have 20 items in 4 sections
            //    - let [0..4) -> 07, [4..10) -> 06, [10..15) -> 05, [15..20) -> 04
            // then, getSectionPosition(0) returns { true, false }
            //    getSectionPosition(1) returns { false, false }
            //    getSectionPosition(8) returns { false, false }
            //    getSectionPosition(4) returns { true, false }
            //    getSectionPosition(9) returns { false, true }
            //    getSectionPosition(10) returns { true, false }
            //    getSectionPosition(19) returns { false, true }
            //    getSectionPosition(21) returns { false, false }
            if (index < section.getSize() + cur) {
                // index == first position, so mark.
                if (index == cur) {
                    position.isFirst = true;
                }

                // index == last position, so mark.
                if (index == cur + section.getSize() - 1) {
                    position.isLast = true;
                }
                break;
            }
            cur += section.getSize();
        }
        // An index past the end, or a negative one, returns both flags false.
        return position;
    }

    public int getItemCount() {
        // Counts every item, including any that a null left out of the sections.
        return items.size();
    }
}
