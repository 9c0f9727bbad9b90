/*
 * Thread that prepares an Android Looper, publishes it in the looper field under its own monitor,
 * then applies its stored priority and runs the message loop.
 */
package app.lens2;

import android.os.Looper;
import android.os.Process;

public class LooperThread extends Thread {
    public Looper looper;

    public int priority;

    public LooperThread(String name, int priority, long stackSize) {
        // No thread group or runnable is given, so run below is the whole body of the thread.
        super((ThreadGroup) null, (Runnable) null, name, stackSize);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.myTid();
        Looper.prepare();
        synchronized (this) {
            this.looper = Looper.myLooper();
            // Wakes threads waiting on this object for looper to become non-null; the write
            // happens under the same lock they wait on.
            notifyAll();
        }
        // The priority is set from inside the running thread, after the looper is published.
        Process.setThreadPriority(this.priority);
        Looper.loop();
    }
}
