/*
 * Thread factory that uses its own AtomicLong value as a counter. It names threads prefix-1,
 * prefix-2 and so on, and makes each one a daemon with the configured priority.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean useNamedThread;

    public NamedThreadFactory3(String prefix, int priority, boolean useNamedThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.useNamedThread = useNamedThread;
    }

    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1 and is safe across threads, so prefix "io" gives "io-1",
        // then "io-2", with no duplicates.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (useNamedThread) {
            t = new NamedThread(runnable, name);
        } else {
            t = new Thread(runnable, name);
        }

        // setPriority throws IllegalArgumentException if priority is outside the range Thread
        // allows.
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive once other threads finish.
        t.setDaemon(true);
        return t;
    }

    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
