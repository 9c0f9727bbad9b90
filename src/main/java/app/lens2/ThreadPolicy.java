/*
 * Carries a thread priority and daemon flag, answering getSize with the priority and isReady with
 * the daemon flag.
 */
package app.lens2;

public final class ThreadPolicy implements Sized {
    public final int priority;

    public final boolean daemon;

    public ThreadPolicy(int priority, boolean daemon) {
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public int getSize() {
        return priority;
    }

    @Override
    public boolean isReady() {
        return daemon;
    }
}
