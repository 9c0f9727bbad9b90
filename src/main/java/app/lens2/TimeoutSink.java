/*
 * Adapts a RawSink to one of two targets chosen by the constructor: an OutputStream written
 * segment by segment from the source Buffer's head, or a wrapped RawSink driven through a
 * TimeoutWatchdog. In the second mode each write, flush and close runs inside withTimeout, which
 * schedules the watchdog, runs the step and turns a fired timeout into its exception. sneakyThrow
 * lets these IOExceptions leave methods that declare none.
 */
package app.lens2;

import drawing.CollectionsCtaFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Mode 0 writes to an output stream, checking the timeout before each segment; mode 1 passes
 * writes, flushes and the close to another sink within the async timeout, at most 64 KiB a write.
 */
public final class TimeoutSink implements RawSink {
    public final int mode;
    public final OutputStream out;
    public final Timeout timeout;
    public final RawSink sink;

    public TimeoutSink(OutputStream out, Timeout timeout) {
        this.mode = 0;
        this.out = out;
        this.timeout = timeout;
        this.sink = null;
    }

    public TimeoutSink(TimeoutWatchdog asyncTimeout, RawSink sink) {
        this.mode = 1;
        this.out = null;
        this.timeout = asyncTimeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // Rejects a negative count or one past the buffered size before anything is written, so
        // the loops below only ask for bytes the buffer holds.
        if (byteCount < 0 || byteCount > source.size) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.size + " byteCount=" + byteCount);
        }
        try {
            if (mode == 0) {
                while (byteCount > 0) {
                    timeout.throwIfReached();
                    BufferSegment head = source.head;
                    // Copies at most what the head segment holds: writing 10000 bytes from an
                    // 8192-byte head sends 8192, pops and recycles that head, then sends 1808 from
                    // the next one.
                    int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                    out.write(head.data, head.pos, toCopy);
                    head.pos += toCopy;
                    byteCount -= toCopy;
                    source.size -= toCopy;
                    if (head.pos == head.limit) {
                        source.head = head.pop();
                        BufferPool.recycle(head);
                    }
                }
                return;
            }
            while (byteCount > 0) {
                // Whole segments up to 64 KiB, so a timeout is checked at least that often.
                long toWrite = 0;
                BufferSegment s = source.head;
                // Sums whole segments until the total reaches 64 KiB or covers what is left: with
                // 8192-byte segments a 20000-byte request stops at the third (24576) and is
                // clipped to 20000, while a large one stops at eight (65536).
                while (toWrite < 65536) {
                    toWrite += s.limit - s.pos;
                    if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                    }
                    s = s.next;
                }
                final long count = toWrite;
                withTimeout(() -> sink.write(source, count));
                byteCount -= toWrite;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            if (mode == 0) {
                out.flush();
                return;
            }
            withTimeout(sink::flush);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            if (mode == 0) {
                out.close();
                return;
            }
            withTimeout(sink::close);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return mode == 0 ? "sink(" + out + ")" : "AsyncTimeout.sink(" + sink + ")";
    }

    // Runs the step between enter and exit; a timeout that fired meanwhile becomes its exception.
    private void withTimeout(Runnable step) {
        // The cast holds because only the second constructor sets mode 1, and only mode 1 reaches
        // this method.
        TimeoutWatchdog asyncTimeout = (TimeoutWatchdog) timeout;
        asyncTimeout.scheduleTimeout();
        try {
            step.run();
        } catch (Throwable e) {
            // A true result from removeFromPool is taken as the timeout having fired, so an
            // IOException from the step is wrapped by newTimeoutException; any other throwable
            // passes unchanged.
            boolean timedOut = CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout);
            throw sneakyThrow(timedOut && e instanceof IOException ? asyncTimeout.newTimeoutException((IOException) e) : e);
        }
        // The step finished but the timeout fired meanwhile, so the call still fails with a fresh
        // timeout exception.
        if (CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout)) {
            throw sneakyThrow(asyncTimeout.newTimeoutException(null));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
