package threading;

// Moved out of DefaultExecutorFactory.java (stays on build/excluded.txt): the Context constructor, test's
// default (TargetEvent) and createComponent, with the imports only they use. Each needs a name found
// nowhere (d4_2, lens.TargetEvent, lens.DefaultResultsFilter, lens.EmptyObservable, LensTag,
// FavoriteActionComponentBuilder) or a class still out (ComponentBuilder4).
// The original class header and the imports of the file are kept below as they were.
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.d4_2;
import com.belrorix.camerakit.internal.l6_2;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lens2.BadgeClickedEvent;
import app.lens2.BufferedInput;
import app.lens2.ClipSource;
import app.lens2.Combiner;
import app.lens2.ComponentBuilder4;
import app.lens2.ContextProvider;
import app.lens2.DefaultFallback;
import lens.DefaultResultsFilter;
import app.lens2.EmptyMarker5;
import lens.EmptyObservable;
import app.lens2.FavoriteActionComponentBuilder;
import app.lens2.IdentityTransformer;
import app.lens2.InfoCardOpenedEvent;
import app.lens2.ItemPredicate;
import app.lens2.LensTag;
import app.lens2.MediaExtractor;
import app.lens2.NoOpEventSink;
import app.lens2.SchedulerBase;
import app.lens2.SeekMapImpl2;
import lens.TargetEvent;
import app.lens2.TypeMapper;
import app.lens2.ValueSlot;
import app.lens2.ValueSupplier2;

/** Shared implementation whose behaviour is selected by {@link #mode}. */
public class DefaultExecutorFactory implements Combiner, ValueSupplier2, TypeMapper, ItemPredicate, ValueSlot, MediaExtractor {
    /**
     * Selects every override's branch: 12 names toString, 10 and 14 change test, 6 and 7 make get2
     * return a LinkedHashSet or ArrayDeque, anything else a thread pool.
     */
    public int mode;

    /**
     * Leaves mode at 13, so test matches TargetEvent and get2 builds the cached thread pool.
     */
    public DefaultExecutorFactory(final Context context) {
        mode = 13;
        MediaUtils.makeSerializable(new ContextProvider(context, 4));
        MediaUtils.makeSerializable(new ContextProvider(context, 5));
        MediaUtils.makeSerializable(new d4_2());
        final l6_2 releaseChannel = l6_2.c.get();
        mode = 13;
    }

    @Override
    public boolean test(final Object o) {
        switch (mode) {
            default: {
                return o instanceof TargetEvent;
            }
        }
        throw new IllegalStateException("DefaultExecutorFactory mode " + mode);
    }

    /**
     * The parent fills both the component and dependency slots; every other slot gets an empty,
     * no-op or identity default.
     */
    public FavoriteActionComponentBuilder createComponent(final LensTag parentComponent) {
        final ComponentBuilder4 builder = new ComponentBuilder4();
        builder.lensComponent = parentComponent;
        builder.dependencies = parentComponent;
        final EmptyObservable emptyObservable = EmptyObservable.INSTANCE;
        builder.lensView = emptyObservable;
        builder.lensConfig = EmptyMarker5.INSTANCE;
        builder.sessionStateSignal = emptyObservable;
        builder.actionHandler = NoOpEventSink.INSTANCE;
        builder.actionToInputTransform = IdentityTransformer.INSTANCE;
        builder.resultsSequenceFilter = DefaultResultsFilter.INSTANCE;
        return builder;
    }

}
