/*
 * Drives the table details screen against a local schema server: the row map travels in the
 * intent, the screen fetches the table's field schema, and the list adapter ends up holding
 * TableField2 entries whose title and description are compared.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.model.TableField2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A matter table's details list the values of its row, formatted as the schema API (port
 * 18100) says, under the schema's field names and in its order, with the row's description last.
 */
@RunWith(RobolectricTestRunner::class)
class TableDetailsActivityTest {

    @Test
    fun theRowsValuesAreListedUnderTheSchemasFieldNames() {
        // A bare host activity supplies the context for sign-in and for building the intent.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            LocalBackend(18100).use { server ->
                server.reply("GET /api/tables/t1/fields", 200, """{"totalPages":1,"data":[
                    {"name":"Price","propertyName":"price","format":"N1","sort":2},
                    {"name":"Suburb","propertyName":"suburb","format":"T1","sort":1},
                    {"name":"Lot","propertyName":"lot","format":"T1","sort":3}]}""")
                // Keys with the double underscore carry the table id and description; "lot" is
                // left out, so the schema's Lot field has no value here.
                val row = hashMapOf("__tableId" to "t1", "tableTitle" to "Property", "suburb" to "Newtown",
                    "price" to "500000", "__description" to "Family home")
                val intent = Intent(host, TableDetailsActivity::class.java).putExtra("definableTable", row)
                val controller = Robolectric.buildActivity(TableDetailsActivity::class.java, intent).setup()
                val list = controller.get().findViewById<ListView>(R.id.list_view)

                // The schema arrives asynchronously, so the wait ends only when the adapter
                // reports rows; reading count at once would see none.
                LocalBackend.await { list.adapter?.count?.takeIf { it > 0 } }
                val fields = (0 until list.adapter.count).map { list.adapter.getItem(it) as TableField2 }
                // Sort 1, 2, 3 gives Suburb, Price, Lot. Lot is absent from the row and so is not
                // listed, Suburb under T1 shows as "NEWTOWN", Price under N1 keeps "500000", and
                // Description comes after them.
                assertEquals(listOf("Suburb" to "NEWTOWN", "Price" to "500000", "Description" to "Family home"),
                    fields.map { it.title to it.description })
                assertEquals(View.VISIBLE, list.visibility)
                assertEquals("Property", controller.get().supportActionBar!!.title)
                // The reply's totalPages of 1 goes with exactly one request, sent with page=1
                // appended.
                assertEquals(listOf("GET /api/tables/t1/fields?page=1"), server.requests)
                controller.pause().stop().destroy()
            }
        }
    }
}
