package accounting

import androidx.test.core.app.ApplicationProvider
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex
import au.com.dorrafen.docservices.models.matter.ZalleVex
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Matter details: the Sirius details answer becomes the ordered list the Details tab shows. */
@RunWith(RobolectricTestRunner::class)
class MatterServiceTest {

    @Test
    fun subTablesFollowTheirParentHiddenTablesAreDroppedAndTheMatterTypeRowIsAdded() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        val details = Gson().fromJson(
            """{"detailEntries":[
                {"__id":"c1","__name":"Client","__description":"Jane Citizen","__displayOrder":1,"detailType":1,"cardId":"card1","__tableId":"t1"},
                {"__id":"p1","__name":"Property","__description":"1 Main St","__displayOrder":2,"detailType":2,"recordId":"r1","__tableId":"t2"},
                {"__id":"v1","__name":"Vendor","__description":"Bob Seller","__displayOrder":3,"detailType":1,"cardId":"card2","__tableId":"t1","__relatedParentTableId":"c1"},
                {"__id":"h1","__name":"Internal","detailType":2,"recordId":"r2","__tableId":"t3","context":{"hidden":true}}],
              "detailInfo":{"matterType":"Conveyancing"}}""",
            SiriusZalleVex::class.java
        )

        val list = MatterService(AppInjection.getInstance()).buildZalleVex("M1", details)

        assertEquals(listOf("Client", "Vendor", "Matter Type", "Property"), list.map { it.title })
        assertEquals(1, list[1].level)
        assertEquals(ZalleVex.Type.MatterType, list[2].type)
        assertEquals("Conveyancing", list[2].description)
        assertEquals(listOf(10, 11, 12, 13), list.map { it.globalOrder })
    }
}
