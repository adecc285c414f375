/*
 * A helper shows a new sheet on the host, idles the main looper, clicks a grid tile by position,
 * idles again and returns the next activity the host started for a result. It also asserts that
 * the grid has six tiles and that the sheet is gone after the click. The test builds a host whose
 * intent carries a matter and a folder. It taps three tiles in turn and reads the matter and
 * folder ids back from each started intent.
 */
package app.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderActivity;
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The matter's "create new" sheet: each tile opens its screen for the matter of the host
 * (and its open folder), and the sheet closes after a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class MatterActionsSheetTest {

    /**
     * Each call shows a new sheet, so one tap does not depend on the sheet state left by another.
     */
    private ShadowActivity.IntentForResult tap(AppCompatActivity host, int position) {
        MatterActionsSheet sheet = MatterActionsSheet.newInstance();
        sheet.show(host.getSupportFragmentManager(), "actions");
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = sheet.requireView().findViewById(R.id.gv_matter_actions);
        assertEquals(6, grid.getAdapter().getCount());
        // The position is passed as both the item position and its id, with a null view.
        grid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded being false after idling shows that the tap dismissed the sheet.
        assertFalse(sheet.isAdded());
        return shadowOf(host).getNextStartedActivityForResult();
    }

    @Test
    public void eachTileOpensItsScreenForTheHostMatter() {
        MatterEntry entry = new Gson().fromJson("{\"matterId\":\"M1\",\"matterNumber\":\"2026/1\"}", MatterEntry.class);
        DocumentFolder folder = new Gson().fromJson("{\"folderId\":\"F3\"}", DocumentFolder.class);
        Intent hostIntent = new Intent()
                .putExtra("matterEntry", Parcels.wrap(entry))
                .putExtra("document_folder", Parcels.wrap(folder));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, hostIntent).setup().get();

        // Tile 2 opens folder creation with the host's matter id and folder id as string extras.
        ShadowActivity.IntentForResult newFolder = tap(host, 2);
        assertEquals(CreateFolderActivity.class.getName(), newFolder.intent.getComponent().getClassName());
        assertEquals("M1", newFolder.intent.getStringExtra("matterId"));
        assertEquals("F3", newFolder.intent.getStringExtra("document_folder_id"));

        // Tile 0 starts its screen with request code 101 and passes the whole wrapped matter
        // entry, not only its id.
        ShadowActivity.IntentForResult email = tap(host, 0);
        assertEquals(101, email.requestCode);
        assertEquals("F3", email.intent.getStringExtra("document_folder_id"));
        assertEquals("M1", ((MatterEntry) Parcels.unwrap(email.intent.getParcelableExtra("matterEntry"))).getMatterId());

        // Tile 5 opens DalleTorEntryActivity; only the presence of the matter extra is checked.
        ShadowActivity.IntentForResult disbursement = tap(host, 5);
        assertEquals(DalleTorEntryActivity.class.getName(), disbursement.intent.getComponent().getClassName());
        assertTrue(disbursement.intent.hasExtra("matter"));
    }
}
