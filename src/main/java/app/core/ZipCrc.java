/*
 * Computes a CRC32 over the central directory of a zip file. readZipCrc opens the file, and
 * findEndOfCentralDirectory scans backwards for the end record to learn the directory's size and
 * offset. computeCrc then checksums exactly those bytes. Any failure, checked or not, reaches the
 * caller as an unchecked throw.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {

    /**
     * Size and offset of the central directory, both read from the end record as unsigned 32-bit
     * values.
     */
    static class CentralDirectory {
        long offset;
        long size;
    }

    static long computeCrc(RandomAccessFile raf, CentralDirectory centralDirectory) throws IOException {
        final int BUFFER = 16384;
        CRC32 crc32 = new CRC32();
        long size = centralDirectory.size;
        raf.seek(centralDirectory.offset);
        // Reads at most 16384 bytes per pass and never past the directory's end; a size of 40000
        // gives reads of 16384, 16384, then 7232.
        int expectedByteCount = (int) Math.min(BUFFER, size);
        byte[] buffer = new byte[BUFFER];
        int count = raf.read(buffer, 0, expectedByteCount);
        // The loop stops when size reaches zero or the file ends early; in the second case the CRC
        // covers only the bytes actually read.
        while (count != -1) {
            crc32.update(buffer, 0, count);
            size -= count;
            if (size == 0) {
                break;
            }
            expectedByteCount = (int) Math.min(BUFFER, size);
            count = raf.read(buffer, 0, expectedByteCount);
        }
        return crc32.getValue();
    }

    static CentralDirectory findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        // 22 bytes is the smallest possible end record, one with an empty comment.
        if (length - 22 < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        final long signature = 0x6054b50L;
        long index = length - 22;
        // The end record may be followed by a comment of up to 0xFFFF bytes, so the scan walks
        // backwards over that span; for a 70000-byte file it checks offsets 69978 down to 4442.
        for (long stop = Math.max(0, length - 22 - 0x10000); index >= stop; index--) {
            raf.seek(index);
            // Zip fields are little-endian while readInt reads big-endian, so the signature is
            // byte-swapped before comparing.
            if (raf.readInt() == Integer.reverseBytes((int) signature)) {
                // Skips four 2-byte fields (disk numbers and entry counts) to reach the directory
                // size.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                CentralDirectory centralDirectory = new CentralDirectory();
                // Byte-swapped to little-endian, then masked so values at or above 2^31 stay
                // positive.
                centralDirectory.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                centralDirectory.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                return centralDirectory;
            }
        }
        throw new ZipException("End Of Central Directory signature not found");
    }

    static long readZipCrc(File file) {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                final CentralDirectory endOfDir = findEndOfCentralDirectory(raf);
                return computeCrc(raf, endOfDir);
            } finally {
                raf.close();
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions such as IOException escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
