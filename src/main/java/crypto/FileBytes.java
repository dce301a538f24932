/*
 * Reads a whole file into a byte array sized by the file's length, and joins two byte arrays end
 * to end.
 */
package crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import filelog.Logger2;

/**
 * Whole-file reads and byte array joins for the recorded video.
 */
public class FileBytes {
    public static int flag;

    /**
     * The file's bytes; empty when it can't be read.
     */
    public static byte[] readFile(File file) {
        // The array is sized once from length(), so a file that ends sooner leaves the remaining
        // bytes zero.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // A negative count means end of stream, which stops the loop before the array is
                // full.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            Logger2.error("FileBytes", "read " + file + " failed: " + e.getMessage());
            // A failure is logged and returns an empty array rather than throwing.
            return new byte[0];
        }
    }

    public static byte[] concat(byte[] first, byte[] second) {
        // The result holds first followed by second, so concat(a, b) with lengths 3 and 2 gives a
        // new 5-byte array.
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
