/*
 * One class fills several small roles, chosen by the int given to the constructor: an event type
 * test, an executor or collection supplier, an executor shutdown hook, a flag-driven combiner, a
 * lazily built main-thread Handler and stub media extractor methods. Mode 6 supplies a
 * LinkedHashSet, mode 7 an ArrayDeque and any other mode a cached gRPC thread pool, and mode 12
 * names itself after that pool in toString. set shuts down an ExecutorService such as the one get2
 * returns, so the two pair as create and release.
 */
package threading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.l6_2;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lens2.BadgeClickedEvent;
import app.lens2.BufferedInput;
import app.lens2.ClipSource;
import app.lens2.Combiner;
import app.lens2.ContextProvider;
import app.lens2.DefaultFallback;
import app.lens2.EmptyMarker5;
import app.lens2.IdentityTransformer;
import app.lens2.InfoCardOpenedEvent;
import app.lens2.ItemPredicate;
import app.lens2.MediaExtractor;
import app.lens2.NoOpEventSink;
import app.lens2.SchedulerBase;
import app.lens2.SeekMapImpl2;
import app.lens2.TypeMapper;
import app.lens2.ValueSlot;
import app.lens2.ValueSupplier2;

/** Shared implementation whose behaviour is selected by {@link #mode}. */
public class DefaultExecutorFactory implements Combiner, ValueSupplier2, TypeMapper, ItemPredicate, ValueSlot, MediaExtractor {
    public int mode;
    /**
     * volatile, so a thread that reads a non-null value outside the lock also sees the fully built
     * Handler.
     */
    public static volatile Handler mainHandler;

    /**
     * The first check skips the lock once the Handler exists. The second check, inside the lock,
     * keeps two racing threads from each creating one, so every caller gets the same asynchronous
     * Handler on the main Looper.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DefaultExecutorFactory.class) {
            if (mainHandler == null) {
                mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    @Override
    public String toString() {
        switch (mode) {
            default: {
                return super.toString();
            }
            case 12: {
                return "grpc-default-executor";
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        // Only modes 10 and 14 answer. Every other mode reaches the throw, so a predicate instance
        // must be built with one of these two.
        switch (mode) {
            case 10: {
                return o instanceof BadgeClickedEvent;
            }
            case 14: {
                return o instanceof InfoCardOpenedEvent;
            }
        }
        // The default (a TargetEvent check, mode 13 and any mode without a case) was moved with its
        // lines to DefaultExecutorFactoryCases.java.
        throw new IllegalStateException("DefaultExecutorFactory mode " + mode);
    }

    @Override
    public Object combine(final Object o, final Object o2) {
        // Both casts run before the branch, so wrong argument types fail even when the flag alone
        // would decide, and a null flag fails on unboxing. True gives the shared DefaultFallback
        // instance, false returns the first argument unchanged.
        final Boolean b = (Boolean) o2;
        final SchedulerBase schedulerBase = (SchedulerBase) o;
        if (b) {
            return DefaultFallback.instance;
        }
        return schedulerBase;
    }

    /**
     * Builds a new SeekMapImpl2 on every call.
     */
    @Override
    public ClipSource getTrack() {
        return new SeekMapImpl2(-9223372036854775807L, 0L);
    }

    /**
     * The position is ignored, since no read state is kept.
     */
    @Override
    public void seek(final long n) {
    }

    /**
     * shutdown stops new tasks but lets queued ones finish, and the argument must be an
     * ExecutorService.
     */
    @Override
    public void set(Object o) {
        ((ExecutorService) o).shutdown();
    }

    @Override
    public Object get2() {
        // The default branch builds a new cached pool on each call, with daemon threads named
        // grpc-default-executor-N. Modes 6 and 7 return fresh empty collections.
        switch (this.mode) {
            default: {
                return Executors.newCachedThreadPool(io.grpc.internal.GrpcUtil.getThreadFactory("grpc-default-executor-%d", true));
            }
            case 6: {
                return new LinkedHashSet();
            }
            case 7: {
                return new ArrayDeque();
            }
        }
    }

    public DefaultExecutorFactory(final int mode) {
        this.mode = mode;
    }

    /**
     * Always returns -1 without touching the input.
     */
    @Override
    public long read(final BufferedInput bufferedInput) {
        return -1L;
    }
}
