/*
 * Closeable that wraps one of two cleanup shapes, chosen by which constructor built it and
 * recorded in mode.
 */
package app.lens2;

import android.os.Handler;

import kotlin.jvm.internal.Ref;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class CloseableResource<T> implements Closeable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    /**
     * In mode 0, close touches only the third argument; the sink and counter are only kept in
     * fields.
     */
    public CloseableResource(ItemSink a, AtomicLong b, Closeable c) {
        mode = 0;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * In mode 1, the Ref is kept rather than its current element, so close uses whatever Closeable
     * the ref holds at close time.
     */
    public CloseableResource(Handler handler, Runnable runnable, Ref.ObjectRef a3) {
        mode = 1;
        this.first = handler;
        this.second = runnable;
        this.third = a3;
    }

    public void close() throws IOException {
        switch (mode) {
            // The pending runnable is taken off the handler first, so it cannot run after the
            // resource has been closed.
            case 1:
                ((Handler) first).removeCallbacks((Runnable) second);
                ((Closeable) ((Ref.ObjectRef) third).element).close();
                break;

            case 0:
            // Any mode other than 1 takes the mode 0 path.
            default:
                ((Closeable) third).close();
                break;
        }
    }

}
