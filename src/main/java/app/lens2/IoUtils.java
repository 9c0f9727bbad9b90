/*
 * I/O helpers. readAllBytes drains a stream into a queue of growing buffers, and combineBuffers
 * joins them into one exactly sized array. closeQuietly closes without reporting checked
 * exceptions.
 */
package app.lens2;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

public abstract class IoUtils {
    public static final int DEFAULT_VALUE;

    /** UTF-8, the charset OkHttp's Util reads text in (PublicSuffixList decodes its suffixes with it). */
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    /** Closes, ignoring any checked exception (OkHttp's Util.closeQuietly); PublicSuffixList and RealCall call it. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    private static final int BUFFER_SIZE = 8192;
    private static final int MAX_BUFFER_SIZE = 2147483639;

    static {
        DEFAULT_VALUE = 0;
        new DiscardingSink(0);
    }

    public static byte[] readAllBytes(InputStream source) throws IOException {
        Objects.requireNonNull(source);
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        int bufSize = BUFFER_SIZE;
        int total = 0;
        while (total < MAX_BUFFER_SIZE) {
            // The last chunk shrinks so that the running total can never pass MAX_BUFFER_SIZE.
            int chunkSize = Math.min(bufSize, MAX_BUFFER_SIZE - total);
            byte[] buf = new byte[chunkSize];
            bufs.add(buf);
            int offset = 0;
            while (offset < chunkSize) {
                int read = source.read(buf, offset, chunkSize - offset);
                if (read == -1) {
                    // For a 20000-byte stream, the first 8192-byte buffer fills and the second
                    // 16384-byte buffer takes 11808 bytes. End of stream then passes both to
                    // combineBuffers with a total of 20000.
                    return combineBuffers(bufs, total);
                }
                offset += read;
                total += read;
            }
            // each further buffer doubles in size
            bufSize = Ints.saturatedCast((long) bufSize * 2);
        }
        // At the cap, one more single-byte read probes for leftover input; any remaining data
        // raises OutOfMemoryError rather than returning truncated bytes.
        if (source.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(bufs, MAX_BUFFER_SIZE);
    }

    // Copies the first totalLength bytes held by the queued buffers into one array.
    public static byte[] combineBuffers(Deque<byte[]> bufs, int totalLength) {
        byte[] result = new byte[totalLength];
        int copied;
        // Only the last used buffer is partly filled, so min(remaining, buf.length) copies just
        // its used prefix. Buffers are taken from the front as they are copied.
        for (int remaining = totalLength; remaining > 0; remaining -= copied) {
            byte[] buf = bufs.removeFirst();
            copied = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, result, totalLength - remaining, copied);
        }
        return result;
    }
}
