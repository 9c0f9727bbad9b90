package app.lens2;


import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.HandlerThread;


import com.looksery.sdk.io.LensCoreResources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.lens2.Observable;


// Its kinds 0, 2-4, 6, 8, 11, 12, 15, 22, 23, 25, 28 and 29 (buildStream's stream kinds among them), their
// constructors, buildStream and the imports only they use were moved, with their lines, to
// ResourceTaskCases.java (stays on build/excluded.txt): each needs classes that are out of the build
// or found nowhere. This file keeps kinds 1, 7, 9, 10, 13, 14, 16, 17, 19, 20, 21, 26 and 27, and 23 (LensSessionController's
// events, put back with its constructor). Move a kind back with its constructor.

/**
 * Deferred value tagged by kind. Each constructor fixes the kind for its target type, and
 * getValue2 and buildStream cast target by that kind, so a kind and its target type must change
 * together. No constructor sets kind 5 or 24.
 */
public final class ResourceTask extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final Object target;

    public ResourceTask(Uri uri) {
        super(0);
        this.kind = 27;
        this.target = uri;
    }

    public ResourceTask(AudioReleaseThread thread) {
        super(0);
        this.kind = 20;
        this.target = thread;
    }

    public ResourceTask(File file) {
        super(0);
        this.kind = 21;
        this.target = file;
    }

    public ResourceTask(HandlerThread thread) {
        super(0);
        this.kind = 26;
        this.target = thread;
    }

    public ResourceTask(Set set) {
        super(0);
        this.kind = 13;
        this.target = set;
    }

    public ResourceTask(ResourceSource source) {
        super(0);
        this.kind = 7;
        this.target = source;
    }

    public ResourceTask(OutputsSource2 source) {
        super(0);
        this.kind = 17;
        this.target = source;
    }

    public ResourceTask(TimedTrigger trigger) {
        super(0);
        this.kind = 10;
        this.target = trigger;
    }

    public ResourceTask(LensOutputs outputs) {
        super(0);
        this.kind = 16;
        this.target = outputs;
    }

    public ResourceTask(OutputsProvider4 provider) {
        super(0);
        this.kind = 1;
        this.target = provider;
    }

    public ResourceTask(ItemSnapshot snapshot) {
        super(0);
        this.kind = 19;
        this.target = snapshot;
    }

    // Kind 12 (SnapshotRepository): only its constructor is back; its buildStream case stays in
    // ResourceTaskCases.java (it reads snapshots and timeout, which SnapshotRepository lacks), so
    // getValue2 throws for it until then.
    public ResourceTask(SnapshotRepository repository) {
        super(0);
        this.kind = 12;
        this.target = repository;
    }

    // Kind 3 (LensOutputSource): only its constructor is back; its buildStream case stays in
    // ResourceTaskCases.java (ValuePredicate's kind 5, OutputFlag, StateMappers.TO_STATE and
    // InitialState are found nowhere), so getValue2 throws for it until then.
    public ResourceTask(LensOutputSource source) {
        super(0);
        this.kind = 3;
        this.target = source;
    }

    // Kind 6 (OutputsProvider3): only its constructor is back; its buildStream case stays in
    // ResourceTaskCases.java (ControllerSwitcher, ResultMappers, StreamSelectors and StatusEvent are
    // found nowhere), so getValue2 throws for it until then.
    public ResourceTask(OutputsProvider3 provider) {
        super(0);
        this.kind = 6;
        this.target = provider;
    }

    // Kind 22 (ResultsSource): only its constructor is back; its buildStream case stays in
    // ResourceTaskCases.java (SubjectStream and SourceSwitcher are found nowhere), so getValue2
    // throws for it until then.
    public ResourceTask(ResultsSource source) {
        super(0);
        this.kind = 22;
        this.target = source;
    }

    public ResourceTask(LazyVolumeProvider provider) {
        super(0);
        this.kind = 9;
        this.target = provider;
    }

    public ResourceTask(LensSessionController controller) {
        super(0);
        this.kind = 23;
        this.target = controller;
    }

    public ResourceTask(LazyEventHolder holder) {
        super(0);
        this.kind = 14;
        this.target = holder;
    }

    // Kind 8 (ResultsFeed): only its constructor is back; its buildStream case stays in
    // ResourceTaskCases.java (StreamOps, StreamDefaults, EventConverters and ResultsSwitcher are
    // found nowhere), so getValue2 throws for it until then.
    public ResourceTask(ResultsFeed feed) {
        super(0);
        this.kind = 8;
        this.target = feed;
    }


    /**
     * Computes a result on every call and caches nothing. Stream kinds build a new pipeline each
     * time, and thread kinds try to start again.
     */
    @Override
    public Object getValue2() {
        Object obj;
        // Only kind 27 reads this flag.
        boolean pathEmpty = true;
        switch (this.kind) {
            case 1:
                return buildStream();
            case 7:
                // This is the only case that breaks out of the switch, and the resolver is
                // returned after it. The resolver is chained at HEAD for the content scheme.
                obj = LensCoreResources.chainResolverForScheme("content", (ResourceSource) this.target, LensCoreResources.Chaining.HEAD);
                Intrinsics.checkNotNullExpressionValue(obj, "chainResolverForScheme(\n            CONTENT_SCHEMA,\n            coreResourceManager,\n            LensCoreResources.Chaining.HEAD\n        )");
                break;
            case 9:
                Logger2 logger = new Logger2(((LazyVolumeProvider) this.target).volumeSource, 8);
                Intrinsics.stringPlus("Created: ", logger);
                Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                return logger;
            case 10:
                return buildStream();
            // Returns the given set itself, not a copy.
            case 13:
                return (Set) this.target;
            case 14:
                // As with kind 2, a null events field throws NullPointerException at call time.
                return new ObservableWrapper5(Objects.requireNonNull(((LazyEventHolder) this.target).eventRelay));
            case 16:
                return buildStream();
            case 17:
                return buildStream();
            case 19:
                ItemSnapshot snapshot = (ItemSnapshot) this.target;
                return kotlin.collections.CollectionsKt.plus(snapshot.getPinnedLenses(), snapshot.getLenses());
            case 20:
                AudioReleaseThread.invokeSuperStart((AudioReleaseThread) this.target);
                return UnitValue.INSTANCE;
            // Evaluated on each call, so the result reflects the file as it is at that moment.
            case 21:
                return Boolean.valueOf(((File) this.target).exists());
            case 23:
                // A null events field throws NullPointerException at call time, not at
                // construction.
                return new ObservableWrapper5(Objects.requireNonNull(((LensSessionController) this.target).events));
            // Thread.start throws IllegalThreadStateException on a second call, so this kind must
            // be read at most once.
            case 26:
                ((HandlerThread) this.target).start();
                return UnitValue.INSTANCE;
            // Only a non-null, non-empty path gives true. A Uri with path "/a" gives true, and one
            // with no path or an empty path gives false.
            case 27:
                String path = ((Uri) this.target).getPath();
                if (path != null && path.length() != 0) {
                    pathEmpty = false;
                }
                return Boolean.valueOf(!pathEmpty);
            // The other kinds were moved with their lines to ResourceTaskCases.java, so no other kind is built.
            default:
                throw new IllegalStateException("ResourceTask kind " + this.kind);
        }
        return obj;
    }

    /**
     * Builds a new pipeline from the target's current fields on every call. Only stream-producing
     * kinds call this.
     */
    public Observable buildStream() {
        switch (this.kind) {
            // The first commit read provider.outputs, the lazy holder of this very stream, where the
            // id stream outputsSource is meant, and named LensMapper3 ProviderSwitcher.
            case 1: {
                OutputsProvider4 provider = (OutputsProvider4) this.target;
                return provider.outputsSource.x0(new LensMapper3(provider, 0)).u0().E0();
            }
            case 10: {
                // HolderSwitcher is CarouselSignalFunction kind 2, its "holder" the $show stream: the shown hint (EmptyValue
                // read as ShownState7). first, second, third and events were duration, unit, clock and subject.
                Observable holder = Observable.just(ShownState7.INSTANCE);
                TimedTrigger trigger = (TimedTrigger) this.target;
                Observable combined = Observable.g0(trigger.duration, trigger.durationUnit, trigger.clock.clock()).r0(DispatchFunction2.LONG_TO_RESULT);
                return trigger.subject.O(ShowState.class).x0(new CarouselSignalFunction(holder, combined, 2)).g(1).E0();
            }
            // The first commit read lensOutputs.outputs, the lazy holder of this very stream, where the
            // subject is meant; StreamDefaults is Functions.
            case 16: {
                LensOutputs lensOutputs = (LensOutputs) this.target;
                Observable outputs = lensOutputs.subject.r0(SessionFunctions.TO_OUTPUT);
                return outputs.u(new OutputsConsumer(lensOutputs), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).u0().E0();
            }
            // The first commit read source.outputs (OutputsSource2 holds the core stream as source),
            // called B0 (taken as switchMap) and named DelayedFunction OutputsSwitcher.
            case 17: {
                OutputsSource2 source = (OutputsSource2) this.target;
                Observable outputs = source.source.x0(TriggerFunctions.OUTPUTS);
                Observable first = outputs.switchMap(new DelayedFunction(source, 0));
                return first.x0(new DelayedFunction(source, 1)).u0().E0();
            }
            // The other stream kinds were moved with their lines to ResourceTaskCases.java.
            default:
                throw new IllegalStateException("ResourceTask kind " + this.kind);
        }
    }

    public ResourceTask(StreamOutputs outputs) {
        super(0);
        this.kind = 11;
        this.target = outputs;
    }
}
