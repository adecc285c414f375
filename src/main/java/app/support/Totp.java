/*
 * Generates time-based numeric one-time codes. Unix seconds divided by the time step give a
 * counter, whose eight big-endian bytes are signed with HMAC under the key. A 31-bit value cut
 * from that signature is then reduced to the requested number of decimal digits. generateTotp uses
 * the current clock with SHA-256 and zero-pads the result.
 */
package app.support;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Totp {
    public static final Algorithm defaultAlgorithm = Algorithm.SHA1;

    public enum Algorithm {
        SHA1,
        SHA256,
        SHA512
    }

    private static final char alphabet[] = {'2','3','4','5','6','7','8','9','B','C','D','F','G','H','J','K','M','N','P','Q','R','T','V','W','X','Y'};

    private static int dynamicTruncate(byte[] key, long t, Algorithm algorithm) {
        int code = 0;

        try {
            byte[] data = ByteBuffer.allocate(8).putLong(t).array();

            byte[] hs = hmac(algorithm, key, data);

            // The low nibble of the last byte selects where the 31-bit value is read.
            int offset = hs[hs.length - 1] & 0xF;


            // Masking the top bit keeps the value non-negative. With offset at most 15, the read
            // ends by byte 18, which fits every HMAC output here (20, 32 or 64 bytes).
            code = ((hs[offset] & 0x7F) << 24) |
                    ((hs[offset + 1] & 0xFF) << 16) |
                    ((hs[offset + 2] & 0xFF) << 8) |
                    (hs[offset + 3] & 0xFF);

        } catch (Exception e) {
            // Any failure, such as an unavailable algorithm, leaves code at 0.
            e.printStackTrace();
        }

        return code;
    }

    private static int truncateAtStep(byte[] key, int timeStep, long seconds, Algorithm algorithm) {
        // Example: seconds 95 with timeStep 30 gives counter 3, and so does every second from 90
        // through 119.
        return dynamicTruncate(key, seconds / timeStep, algorithm);
    }

    public static int generateCode(byte[] key, int timeStep, long seconds, int length, Algorithm algorithm) {
        // With length 6 this takes the value modulo 1,000,000, so 1234567890 becomes 567890.
        return truncateAtStep(key, timeStep, seconds, algorithm) % (int) Math.pow(10, length);
    }

    public static String generateTotp(byte[] key, int timeStep, int length) {
        int code = Totp.generateCode(key, timeStep, System.currentTimeMillis() / 1000, length, Totp.Algorithm.SHA256);
        // Zero-pads to length digits, so code 42 with length 6 becomes 000042.
        return String.format("%0" + length + "d", code);
    }

    private static byte[] hmac(Algorithm a, byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        // Builds the JCA name from the enum constant, so SHA256 gives HmacSHA256.
        String shaIdentifier = "Hmac" + a.toString();
        Mac mac = Mac.getInstance(shaIdentifier);
        Key macKey = new SecretKeySpec(key, shaIdentifier);
        mac.init(macKey);
        return mac.doFinal(data);
    }
}
