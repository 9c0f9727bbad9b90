/*
 * Creates every thread with the same fixed name and the daemon flag given at construction; daemon
 * threads do not keep the JVM running.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(runnable, this.threadName);
        t.setDaemon(this.daemon);
        return t;
    }
}
