/*
 * Sets DataParams.dataVersion directly and reads getLastRowVersion and isIncremental three times:
 * after storing 42, after resetDataVersion and after storing 0.
 */
package au.com.dorrafen.docservices.models.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.dorrafen.docservices.models.realm.DataVersion;

import org.junit.Test;

/** A list request sends the stored row version, and only a non-zero one asks for changes alone. */
public class DataParamsTest {
    @Test
    public void aStoredVersionMakesTheRequestIncrementalUntilReset() {
        DataParams params = new DataParams(DataType.MATTER_LIST, false);
        params.dataVersion = new DataVersion(DataType.MATTER_LIST.getValue(), 42L);
        assertEquals(42L, params.getLastRowVersion());
        // 42 is non-zero, so the request asks only for changes since that row version.
        assertTrue(params.isIncremental());

        params.resetDataVersion();
        assertEquals(0L, params.getLastRowVersion());
        assertFalse(params.isIncremental());

        // A version stored as 0 behaves like a reset one: the request is not incremental.
        params.dataVersion = new DataVersion(DataType.MATTER_LIST.getValue(), 0L);
        assertFalse(params.isIncremental());
    }
}
