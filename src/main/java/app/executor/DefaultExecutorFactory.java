/*
 * Acts as a small function object whose behaviour is fixed by the constructor's kind, serving both
 * as a no-argument supplier and as a two-argument combiner. get2 yields a new TreeSet for kind 4
 * and otherwise a new cached thread pool built with gRPC's thread factory. combine updates the
 * showInfinitely flag of an AttributedLens state for kind 12 and otherwise pairs its two
 * arguments.
 */
package app.executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;


import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.lens2.ValueSlot;
import app.lens2.ValueSupplier2;
import app.lens2.PairedBuilder;
import app.lens2.ViewFactory;
import app.lens2.DeactivateAction;
import app.lens2.ChannelStub;
import app.lens2.Combiner;
import app.lens2.ItemPredicate;
import app.lens2.ItemCreator;
import app.lens2.PairConstructorReference;
import app.lens2.TriFunction;
import app.lens2.ParcelableBytesWrapper;
import app.lens2.BaseUnit;
import app.lens2.CounterBuffer;
import app.lens2.BaseMapper;
import app.lens2.AttributedLens;


import config.ConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;



import tasks.Task;

public class DefaultExecutorFactory
        implements Combiner, ValueSupplier2 {
    public static volatile ScheduledExecutorService scheduledExecutor;
    /**
     * Selects the branch in both get2 and combine; it is final, so an instance never switches
     * behaviour.
     */
    public final int kind;

    public DefaultExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get2() {
        switch (this.kind) {
            case 4:
                return new TreeSet<>();
            default:
                // Each call builds a separate pool whose threads are named from the
                // "grpc-okhttp-%d" pattern and created as daemon threads, so they do not keep the
                // JVM alive.
                return Executors.newCachedThreadPool(io.grpc.internal.GrpcUtil.getThreadFactory("grpc-okhttp-%d", true));
        }
    }
    @Override
    public Object combine(Object first, Object second) {
        switch (this.kind) {
            case 12: {
                // The first argument is the current state and the second the requested Boolean
                // flag. A new copy is made only when the flag differs: a state holding false with
                // true requested yields a copy holding true, while an equal value returns the same
                // instance.
                Boolean showInfinitely = (Boolean) second;
                BaseMapper state = (BaseMapper) first;
                if (state instanceof AttributedLens) {
                    AttributedLens attributedLens = (AttributedLens) state;
                    if (!Intrinsics.areEqual(attributedLens.showInfinitely, showInfinitely)) {
                        // This null check is reached only when the values differ, so null
                        // requested against a null stored flag passes through without throwing.
                        Intrinsics.checkNotNullExpressionValue(showInfinitely, "showInfinitely");
                        state = AttributedLens.copy(attributedLens, null, null, null, null, showInfinitely, 15);
                    }
                }
                // States that are not AttributedLens come back unchanged.
                return state;
            }
            default: {
                PairConstructorReference reference = PairConstructorReference.INSTANCE;
                // Both arguments must be non-null; either null throws before the Pair is built.
                Intrinsics.checkNotNullParameter(first, "p1");
                Intrinsics.checkNotNullParameter(second, "p2");
                return new Pair<>(first, second);
            }
        }
    }

}
