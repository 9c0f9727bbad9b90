/*
 * A ValueConsumer with two modes, chosen by constructor. Given an EventSink2, it stamps each byte
 * array with the current time in milliseconds and passes it on as an ExtensionMetric. Given a
 * Handler, it rethrows each throwable on that Handler's thread.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import app.lens2.ValueConsumer;

import java.util.concurrent.TimeUnit;

public final class ResultConsumer4<T> implements ValueConsumer {
    // 0: forwards received bytes to an EventSink2; 1: posts received throwables to a Handler.
    public int mode;
    public final Object attr;

    public ResultConsumer4(Handler handler, int i) {
        // Bit 0 of i selects a main-looper Handler and ignores the one given. So i=1 uses the main
        // thread, while i=0 keeps handler, which must then be non-null.
        this((i & 1) != 0 ? new Handler(Looper.getMainLooper()) : handler);
    }

    public ResultConsumer4(Handler handler) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.attr = handler;
    }

    @Override
    public void accept(Object acc) {
        switch (this.mode) {
            case 0: {
                byte[] bytes = (byte[]) acc;
                EventSink2 eventSink2 = (EventSink2) this.attr;
                // The time comes from SystemClock2, converted to milliseconds.
                long timestamp = SystemClock2.INSTANCE.convertDuration(TimeUnit.MILLISECONDS);
                Intrinsics.checkNotNull(bytes, "bytes");
                eventSink2.accept(new ExtensionMetric(timestamp, bytes));
                return;
            }
            default: {
                Throwable th = (Throwable) acc;
                Intrinsics.checkNotNullParameter(th, "throwable");
                ((Handler) this.attr).post(() -> { throw ResultConsumer4.<RuntimeException>rethrow(th); });
                return;
            }
        }
    }

    public ResultConsumer4(EventSink2 eventSink2) {
        this.mode = 0;
        this.attr = eventSink2;
    }

    // Throws the given throwable as it is, checked or not, on the thread that runs the post.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
