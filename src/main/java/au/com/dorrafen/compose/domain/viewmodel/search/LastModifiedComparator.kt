package au.com.dorrafen.compose.domain.viewmodel.search

import java.util.Comparator

// Orders recent matters with the most recently modified first
class LastModifiedComparator : Comparator<RecentMatterUI> {
    /**
     * Arguments are swapped, so a larger lastModified sorts first.
     */
    override fun compare(o1: RecentMatterUI, o2: RecentMatterUI): Int {
        return compareValues(o2.lastModified, o1.lastModified)
    }
}
