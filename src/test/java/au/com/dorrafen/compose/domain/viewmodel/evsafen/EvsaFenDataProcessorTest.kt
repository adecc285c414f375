/*
 * Runs EvsaFenDataProcessor.processData over one fixed list of seven matters and checks which ones
 * each filter keeps and in what order they come out. The matter helper builds each MatterEntry
 * from JSON with Gson. The ids helper runs the processor and keeps only each result's guid, so
 * every expectation is a list of the matterIds that were passed in. In each expected list the
 * order follows the file numbers as numbers, from smallest to largest.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import au.com.dorrafen.compose.ui.evsafen.MatterDisplayField
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The matter list: which matters each filter keeps, and in what order. */
class EvsaFenDataProcessorTest {
    /**
     * Builds the entry from JSON rather than a constructor. A null responsible makes the let
     * return null, and string interpolation turns that into the JSON literal null. A deleted
     * matter gets deleteCode 1 and every other matter gets 0.
     */
    private fun matter(id: String, number: String, status: String = "Open", current: Boolean = true, archived: Boolean = false,
                       deleted: Boolean = false, responsible: String? = null): MatterEntry =
        Gson().fromJson(
            """{"matterId":"$id","fileNumber":"$number","matterStatus":"$status","isCurrent":$current,"isArchived":$archived,
               "deleteCode":${if (deleted) 1 else 0},"staffResponsible":${responsible?.let { "\"$it\"" }}}""",
            MatterEntry::class.java
        )

    /**
     * Each entry differs from the plain open, current matter "a" in one or two fields. b, d, f and
     * g belong to staff s1, so the staff filters have something to match.
     */
    private val matters = listOf(
        matter("a", "10"),
        matter("b", "9", responsible = "s1"),
        matter("c", "2", status = "Completed"),
        matter("d", "1", archived = true, responsible = "s1"),
        matter("e", "3", current = false),
        matter("f", "4", deleted = true, responsible = "s1"),
        matter("g", "-3", status = "?? (Pending)", responsible = "s1"),
    )

    /**
     * Sort and staffId default to null, so most expectations show the processor's own default
     * order.
     */
    private fun ids(filter: MatterFilterOption?, sort: MatterDisplayField? = null, staffId: String? = null) =
        EvsaFenDataProcessor.processData(matters, filter, sort, staffId).map { it.guid }

    @Test
    fun firmMattersAreCurrentOpenAndSortedByNumberAsNumbers() {
        // The order g(-3), b(9), a(10) shows numeric order, because as strings "10" would come
        // before "9". c (Completed), d (archived), e (not current) and f (deleted) are dropped,
        // while g is kept despite its status other than Open.
        assertEquals(listOf("g", "b", "a"), ids(MatterFilterOption.FIRM_MATTERS))
        // The first result is g, whose file number is "-3", and it comes out with the file number
        // "TBA".
        assertEquals("TBA", EvsaFenDataProcessor.processData(matters, MatterFilterOption.FIRM_MATTERS, null).first().fileNumber)
    }

    @Test
    fun staffFiltersMatchTheStaffRoleAndDeletedOrIncompleteEntriesNeverShow() {
        // Of s1's matters b, d, f and g, MY_CURRENT drops the archived d and the deleted f.
        assertEquals(listOf("g", "b"), ids(MatterFilterOption.MY_CURRENT, staffId = "s1"))
        // MY_RESPONSIBLE keeps the archived d but still drops the deleted f.
        assertEquals(listOf("g", "d", "b"), ids(MatterFilterOption.MY_RESPONSIBLE, staffId = "s1"))
        // With no filter, only the deleted f is dropped, and the rest run -3, 1, 2, 3, 9, 10.
        assertEquals(listOf("g", "d", "c", "e", "b", "a"), ids(null))
        // FIRM_NON_ARCHIVED drops d and f but keeps the completed c and the non-current e.
        assertEquals(listOf("g", "c", "e", "b", "a"), ids(MatterFilterOption.FIRM_NON_ARCHIVED))
        // An entry without a status is dropped.
        assertEquals(emptyList<String>(), EvsaFenDataProcessor.processData(
            listOf(Gson().fromJson("""{"matterId":"x","fileNumber":"5"}""", MatterEntry::class.java)), null, null).map { it.guid })
    }
}
