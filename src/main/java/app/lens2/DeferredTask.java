/*
 * Runnable that wraps the abstract execute() in setup and teardown chosen by mode. Mode 0 checks a
 * socket connection's sink and routes any exception to that connection's listener. Mode 1 attaches
 * a scoped context for the duration of the call. Any other mode renames the current thread while
 * the call runs.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;

public abstract class DeferredTask implements Runnable {
    public int mode;
    public final Object target;

    public DeferredTask(ScopedContext context) {
        this.mode = 1;
        this.target = context;
    }

    public DeferredTask(SocketConnection connection) {
        this.mode = 0;
        this.target = connection;
    }

    public DeferredTask(SocketConnection connection, PumpTask pumpTask) {
        this(connection);
        this.mode = 0;
    }

    /**
     * The target becomes the thread name, formatted with Locale.US; for example, "worker-%d" with
     * {3} gives "worker-3".
     */
    public DeferredTask(String defaultTagName, Object[] rest) {
        this.mode = 2;
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        this.target = String.format(Locale.US, defaultTagName, rest);
    }

    public abstract void execute();

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // A missing sink raises an IOException, so it is reported to the listener like
                    // any exception from execute() instead of propagating.
                    if (((SocketConnection) this.target).sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    execute();
                } catch (Exception e) {
                    ((ErrorListener) ((SocketConnection) this.target).listener).onError(e);
                }
                return;
            case 1: {
                // attach returns the previously attached context, which the finally block restores
                // even if execute throws.
                ScopedContext previous = ((ScopedContext) this.target).attach();
                try {
                    execute();
                    return;
                } finally {
                    ((ScopedContext) this.target).detach(previous);
                }
            }
            default: {
                // The old name is restored in finally, so the thread does not keep this task's
                // name after execute returns or throws.
                String oldName = Thread.currentThread().getName();
                Thread.currentThread().setName((String) this.target);
                try {
                    execute();
                    return;
                } finally {
                    Thread.currentThread().setName(oldName);
                }
            }
        }
    }
}
