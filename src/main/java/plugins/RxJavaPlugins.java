package plugins;

import app.lens2.ValueConsumer;
import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import com.belrorix.camerakit.internal.UndeliverableException;

/**
 * The error hook of the reactive core: errors that no stream can take any more end here.
 */
public final class RxJavaPlugins {
    /**
     * Read once per call in onError. It is volatile so a handler set on one thread is
     * seen on every other.
     */
    public static volatile ValueConsumer<? super Throwable> onErrorHandler;

    public static void onError(Throwable th2) {
        ValueConsumer<? super Throwable> valueConsumer = onErrorHandler;
        // A null error is swapped for a NullPointerException, so neither handler ever receives
        // null.
        if (th2 == null) {
            th2 = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean z10 = th2 instanceof OnErrorNotImplementedException;
            // OnErrorNotImplementedException, MissingBackpressureException, CompositeException and the three standard exceptions pass as they are. Every other type
            // is wrapped in UndeliverableException.
            if (!z10 && !(th2 instanceof MissingBackpressureException) && !(th2 instanceof IllegalStateException) && !(th2 instanceof NullPointerException) && !(th2 instanceof IllegalArgumentException) && !(th2 instanceof CompositeException)) {
                th2 = new UndeliverableException(th2);
            }
        }
        if (valueConsumer != null) {
            // If the installed handler throws, its throwable goes to the uncaught handler.
            // Execution then falls through, and the original error is reported the same way.
            try {
                valueConsumer.accept(th2);
                return;
            } catch (Throwable th3) {
                th3.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th3);
            }
        }
        th2.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th2);
    }
}
