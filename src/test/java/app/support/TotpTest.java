/*
 * Checks Totp.generateCode against fixed expected codes. Its arguments are the key, a 30-second
 * step, a time in seconds, a digit count and a hash algorithm, and the second test checks that the
 * code holds steady within one step.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** One-time codes (Totp, behind the authenticator) against RFC 6238's published vectors. */
public class TotpTest {
    /**
     * This key is 20 bytes, the length of a SHA-1 output, and the SHA-256 key below is 32 bytes.
     */
    private static final byte[] SHA1_KEY = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SHA256_KEY = "12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void generatesTheRfcCodesForEachAlgorithm() {
        assertEquals(94287082, Totp.generateCode(SHA1_KEY, 30, 59, 8, Totp.Algorithm.SHA1));
        assertEquals(46119246, Totp.generateCode(SHA256_KEY, 30, 59, 8, Totp.Algorithm.SHA256));
        // Six digits keep the last six of the eight.
        assertEquals(287082, Totp.generateCode(SHA1_KEY, 30, 59, 6, Totp.Algorithm.SHA1));
    }

    @Test
    public void theCodeChangesOnlyAtTheStepBoundary() {
        // Times 30 and 59 both fall in step 1 (30/30 and 59/30 are both 1 in integer division), so
        // the two codes must match.
        int first = Totp.generateCode(SHA1_KEY, 30, 30, 6, Totp.Algorithm.SHA1);
        assertEquals(first, Totp.generateCode(SHA1_KEY, 30, 59, 6, Totp.Algorithm.SHA1));
        // 1111111109 / 30 gives step 37037036; the eight-digit code 07081804 comes back as the int
        // 7081804, its leading zero lost.
        assertEquals(7081804, Totp.generateCode(SHA1_KEY, 30, 1111111109L, 8, Totp.Algorithm.SHA1));
    }
}
