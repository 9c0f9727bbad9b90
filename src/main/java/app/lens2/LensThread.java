/*
 * Thread that runs an Android Looper at a chosen priority. run() prepares the looper, publishes it
 * under lock, applies the priority and then loops. start() hands the thread to
 * SchedulingExecutors, and startThread reaches Thread.start itself.
 */
package app.lens2;

import android.os.Looper;
import android.os.Process;

public final class LensThread extends Thread {
    public volatile Looper looper;
    public final int priority;
    public final Object lock = new Object();

    private void startSuper() {
        super.start();
    }

    public LensThread(int priority, String threadDesc, long stackSize) {
        super((ThreadGroup) null, (Runnable) null, threadDesc, stackSize);
        this.priority = priority;
    }

    // Starts the underlying thread, bypassing the overridden start().
    public static final void startThread(LensThread thread) {
        thread.startSuper();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        Looper.prepare();
        synchronized (this.lock) {
            this.looper = Looper.myLooper();
            // Waking every waiter on lock lets threads blocked on it read the now-set looper.
            this.lock.notifyAll();
        }
        Process.setThreadPriority(this.priority);
        Looper.loop();
    }

    @Override // java.lang.Thread
    public synchronized void start() {
        SchedulingExecutors.INSTANCE.startThreadSafely(new MultiTask(this));
    }
}
