/*
 * Reports wall-clock time in nanoseconds, so values step in whole milliseconds.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public class NanoClock2 implements EmptyHolder9 {
    public long nanoTime() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
