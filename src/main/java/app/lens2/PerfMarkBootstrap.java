/*
 * Loads an optional tracing implementation by reflection, once, during class initialization. If
 * the class is absent or cannot be built, it falls back to a default SingletonHolder. A failure is
 * logged once, at FINE when the class is simply not found and at WARNING for any other error.
 */
package app.lens2;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PerfMarkBootstrap {
    public static final SingletonHolder impl;

    static {
        Level fallbackLoggingLevel = Level.WARNING;
        SingletonHolder singletonHolder = null;
        Class<?> clazz;
        Throwable error;
        try {
            clazz = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            error = null;
        } catch (ClassNotFoundException exp) {
            fallbackLoggingLevel = Level.FINE;
            error = exp;
            clazz = null;
        } catch (Throwable t) {
            error = t;
            clazz = null;
        }
        // The loaded class must be a SingletonHolder subclass with a constructor taking
        // DefaultAdapter; otherwise the error is kept and the fallback is used.
        if (clazz != null) {
            try {
                singletonHolder = clazz.asSubclass(SingletonHolder.class).getConstructor(DefaultAdapter.class)
                        .newInstance(SingletonHolder.SENTINEL);
            } catch (Throwable t2) {
                error = t2;
            }
        }
        impl = singletonHolder == null ? new SingletonHolder(SingletonHolder.SENTINEL) : singletonHolder;
        if (error != null) {
            Logger.getLogger(PerfMarkBootstrap.class.getName()).log(fallbackLoggingLevel, "Error during PerfMark.<clinit>", error);
        }
    }

    /**
     * impl is only checked for null here; the tracer returned is SingletonHolder.FALLBACK.
     */
    public static MultiPurposeFunction getTracer() {
        Objects.requireNonNull(impl);
        return SingletonHolder.FALLBACK;
    }
}
