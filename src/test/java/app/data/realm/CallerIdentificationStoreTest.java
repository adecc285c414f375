/*
 * Saves caller identifications through CallerIdentificationStore and reads them back by phone
 * number and by matter. caller() builds each record with a phone number, a display name and its
 * related matters. A second store instance reads what the first wrote. Saving the same phone again
 * makes lookups return the later name and matters, and deleting by phone clears both kinds of
 * lookup. The last test covers UserInfoRepository data versions, kept per type id and per user id,
 * with 0 as the row version when none is saved.
 */
package app.data.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorrafen.docservices.models.card.CallerIdMatterDescriptor;
import au.com.dorrafen.docservices.models.card.CallerIdentification;
import au.com.dorrafen.docservices.models.realm.DataVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local caches kept in Realm: caller-ID lookups and the stored data versions. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdentificationStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Each matter id becomes a descriptor whose file number is "F-" plus the id, so "m1" gives
     * "F-m1" and lookups can be checked by file number.
     */
    private static CallerIdentification caller(String phone, String name, String... matterIds) {
        CallerIdentification caller = new CallerIdentification();
        caller.setPhoneNumberString(phone);
        caller.setDisplayName(name);
        List<CallerIdMatterDescriptor> matters = new ArrayList<>();
        for (String id : matterIds) {
            CallerIdMatterDescriptor matter = new CallerIdMatterDescriptor();
            matter.setMatterId(id);
            matter.setFileNumber("F-" + id);
            matters.add(matter);
        }
        caller.setRelatedMattersList(matters);
        return caller;
    }

    @Test
    public void savedCallersAreFoundByPhoneAndByRelatedMatter() {
        CallerIdentificationStore store = new CallerIdentificationStore(context);
        // Matter m2 belongs to both callers, so looking up m2 must return both phones, in the
        // order they were saved.
        store.saveCallerIdentification(caller("0299990000", "Dorr & Fen", "m1", "m2"));
        store.saveCallerIdentification(caller("0411000000", "A. Client", "m2"));

        // Read back through another store, so through other Realm instances of the same file.
        CallerIdentificationStore reader = new CallerIdentificationStore(context);
        CallerIdentification found = reader.retrieveCallerIdentification("0299990000");
        assertEquals("Dorr & Fen", found.getDisplayName());
        // Related matters come back in the order they were given: m1, then m2.
        assertEquals(Arrays.asList("F-m1", "F-m2"), Arrays.asList(
                reader.getRelatedMatters("0299990000").get(0).getFileNumber(),
                reader.getRelatedMatters("0299990000").get(1).getFileNumber()));
        assertEquals(Arrays.asList("0299990000", "0411000000"), reader.getPhoneNumbersForMatter("m2"));
        assertEquals(Arrays.asList("0299990000"), reader.getPhoneNumbersForMatter("m1"));
        // An unknown phone gives null, not an empty record.
        assertNull(reader.retrieveCallerIdentification("0700000000"));
    }

    @Test
    public void savingTheSamePhoneAgainReplacesItAndDeletingEmptiesTheStore() {
        CallerIdentificationStore store = new CallerIdentificationStore(context);
        store.saveCallerIdentification(caller("0299990000", "Old name", "m1"));
        // Same phone as the line above, with a new name and a different matter. The record must
        // replace the earlier one, not sit beside it.
        store.saveCallerIdentification(caller("0299990000", "New name", "m3"));

        assertEquals("New name", store.retrieveCallerIdentification("0299990000").getDisplayName());
        assertEquals(Arrays.asList("0299990000"), store.getPhoneNumbersForMatter("m3"));

        store.deleteByPhoneNumber("0299990000");
        assertNull(store.retrieveCallerIdentification("0299990000"));
        // After deletion the matter lookup returns an empty list, not null.
        assertTrue(store.getPhoneNumbersForMatter("m3").isEmpty());
    }

    @Test
    public void dataVersionsAreKeptPerTypeAndUserFile() {
        // Declared as RealmRepository, so the data-version calls go through that base type. The
        // second argument selects the user's file.
        RealmRepository repository = new UserInfoRepository(context, "42");
        // A type with nothing saved reads as row version 0.
        assertEquals(0L, repository.getDataVersion(3).getLastRowVersion());

        repository.saveDataVersion(new DataVersion(3, 1500L));
        // A second save for type 3 replaces the first, so 1700 is read back and 1500 is not.
        repository.saveDataVersion(new DataVersion(3, 1700L));

        assertEquals(1700L, new UserInfoRepository(context, "42").getDataVersion(3).getLastRowVersion());
        // User "43" has a separate file and sees none of user "42"'s versions.
        assertEquals(0L, new UserInfoRepository(context, "43").getDataVersion(3).getLastRowVersion());
        // Versions are kept per type: type 4 stays at 0 after type 3 is saved.
        assertEquals(0L, new UserInfoRepository(context, "42").getDataVersion(4).getLastRowVersion());
    }
}
