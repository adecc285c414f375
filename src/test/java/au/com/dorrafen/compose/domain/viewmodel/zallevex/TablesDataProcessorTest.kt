/*
 * Checks TablesDataProcessor.processData against one MatterBundle parsed from JSON. The bundle
 * holds a matter-type table and a definable table, each followed by level-1 cards. The test pins
 * the row order, types, separator positions, options menu flags and the matter-type row's
 * description. It also checks the results for a null entry and for a null bundle.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import app.matter.details.SeparatorPosition.END
import app.matter.details.SeparatorPosition.MID
import app.matter.details.SeparatorPosition.START
import app.matter.details.TableItemType
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A matter's details tab: the table rows, their sub-groups and the matter-type row's description. */
class TablesDataProcessorTest {
    /**
     * Levels give the grouping: c1 and c2 sit under t, and c3 sits under d.
     */
    private val bundle = Gson().fromJson(
        """{"matter":{"type":"Conveyancing"},"zalleVexList":[
             {"__id":"t","detailType":"MatterType","title":"Matter","__description":"Sale","level":0},
             {"__id":"c1","detailType":"Card","title":"Client","level":1},
             {"__id":"c2","detailType":"Card","title":"Other side","level":1},
             {"__id":"d","detailType":"DefinableTable","title":"Property","level":0},
             {"__id":"c3","detailType":"Card","title":"Agent","level":1}]}""",
        MatterBundle::class.java
    )

    @Test
    fun subGroupRowsAreFramedAndTheMatterTypeRowCombinesTypeAndDescription() {
        val entry = Gson().fromJson("""{"customDescription":"Smith sale"}""", MatterEntry::class.java)
        val rows = TablesDataProcessor.processData(entry, bundle)

        assertEquals(listOf("t", "c1", "c2", "d", "c3"), rows.map { it.id })
        assertEquals(listOf(TableItemType.MATTER_TYPE, TableItemType.CARD, TableItemType.CARD, TableItemType.DEFINABLE, TableItemType.CARD),
            rows.map { it.tableItemType })
        // Worked case: t opens its group with START, c1 is MID and c2, the last card under t, is
        // END; d and c3 are both MID.
        assertEquals(listOf(START, MID, END, MID, MID), rows.map { it.separatorPosition })
        // Only the matter-type row comes without an options menu.
        assertEquals(listOf(false, true, true, true, true), rows.map { it.hasOptionsMenu })
        // The bundle's matter type and the entry's customDescription are joined with " - ":
        // Conveyancing and Smith sale give Conveyancing - Smith sale.
        assertEquals("Conveyancing - Smith sale", rows[0].description)

        // Without a custom description the matter-type row falls back to the table's own.
        assertEquals("Sale", TablesDataProcessor.processData(null, bundle)[0].description)
        // A null bundle yields an empty list rather than an error.
        assertEquals(emptyList<Any>(), TablesDataProcessor.processData(entry, null))
    }
}
