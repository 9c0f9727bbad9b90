package app.lens2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

// Missing from the first commit; FixedLengthSource.close needs it: OkHttp's Util members it calls,
// the empty byte array and discard (read a source to its end within a time limit, to let its
// connection be reused).
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HttpUtil() {
    }

    /**
     * Reads source to its end, for at most timeout (or the source's own deadline, when that is
     * sooner). True when the end was reached; false on a failure or when time ran out. The
     * source's deadline is put back afterwards.
     */
    public static boolean discard(StreamSource source, int timeout, TimeUnit timeUnit) {
        long now = System.nanoTime();
        long originalDuration = source.timeout().hasDeadline()
                ? source.timeout().deadlineNanoTime() - now
                : Long.MAX_VALUE;
        source.timeout().deadlineNanoTime(now + Math.min(originalDuration, timeUnit.toNanos(timeout)));
        try {
            Buffer skipBuffer = new Buffer();
            while (source.read(skipBuffer, 8192) != -1) {
                skipBuffer.clear();
            }
            return true;
        } catch (Exception e) {
            // read declares no IOException but passes one on as is; an interrupted read means the
            // time ran out.
            if (e instanceof IOException) {
                return false;
            }
            throw e;
        } finally {
            if (originalDuration == Long.MAX_VALUE) {
                source.timeout().d();
            } else {
                source.timeout().deadlineNanoTime(now + originalDuration);
            }
        }
    }
}
