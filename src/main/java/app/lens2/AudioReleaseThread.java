/*
 * Thread with two modes fixed by its constructor. In mode 0 it flushes and releases an AudioTrack,
 * then opens the gate on a ReleaseHolder. In mode 1 it runs a Runnable at the priority of the
 * NamedThreadFactory that made it. The target and payload fields change type with the mode, so
 * run() casts them by mode. Only mode 1 starts through SchedulingExecutors, which gets a callback
 * that starts the thread directly.
 */
package app.lens2;

import android.media.AudioTrack;

import java.util.concurrent.Executor;

public class AudioReleaseThread extends Thread {

    public final int mode;
    public final Object target;
    public final Object payload;

    public AudioReleaseThread(final NamedThreadFactory queue,
                       final Runnable runnable,
                       final String str,
                       final long arg_size) {
        // No group or Runnable goes to Thread, because run() is overridden instead; arg_size is
        // passed as the requested stack size.
        super(null, null, str, arg_size);
        this.mode = 1;
        this.payload = queue;
        this.target = runnable;
    }

    public AudioReleaseThread(ReleaseHolder qc, AudioTrack trk) {
        super();
        this.mode = 0;
        this.target = qc;
        this.payload = trk;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                try {
                    ((AudioTrack) this.payload).flush();
                    ((AudioTrack) this.payload).release();
                    return;
                } finally {
                    ((ReleaseHolder) this.target).gate.open();
                }
            default:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.payload;
                Executor executor = namedThreadFactory.executor;
                // The factory's priority is set on the new thread itself, before its task runs.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }

    @Override
    public void start() {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    SchedulingExecutors.INSTANCE.startThreadSafely(() -> { invokeSuperStart(this); return UnitValue.INSTANCE; });
                }
                break;
            default:
                super.start();
                break;
        }
    }

    // Starts the thread without going through the overridden start()
    public static final void invokeSuperStart(AudioReleaseThread thread) {
        thread.superStart();
    }

    /**
     * Reaches Thread.start past the override; calling start() here would go back into the mode 1
     * path.
     */
    private void superStart() {
        super.start();
    }
}
