package app.lens2;

// Moved out of ResourceTask.java (stays on build/excluded.txt): its kinds 0, 2-4, 6, 8, 11, 12, 15, 22,
// 23, 25, 28 and 29 with their constructors, getValue2's cases for them, buildStream and the imports only they use.
// Each needs classes out of the build or found nowhere (al1, LocationProvider, OutputsHolder, Bundle2,
// LensTransformer5, StreamOps, StreamDefaults, the stream switchers ...), or a target class that is still
// out (OutputsProvider3/4, LensOutputSource, ResultsFeed, SnapshotRepository, LensSessionController ...).
// The original class header is kept below as it was; getValue2's switch holds the moved cases.
// Kind 10 went back to ResourceTask.java (its switch is CarouselSignalFunction kind 2).
// Kind 16 went back to ResourceTask.java (its consumer is Observer2.kt kind 1, the class named OutputsConsumer).
// Kind 1 went back to ResourceTask.java (its switcher is LensMapper3 branch 0, over outputsSource).
// Kind 11 read streamOutputs.events, a field StreamOutputs lacks: its two reads now read the input relay, cache.
// Kind 11's constructor went back to ResourceTask.java (for StreamOutputs); its buildStream case stays
// here (it reads outputs, the lazy holder of this very stream, as an Observable).
// Kind 23 went back to ResourceTask.java (LensSessionController came in with it).
// Kind 14 went back to ResourceTask.java with its constructor (LazyEventHolder's hint events).
// Kind 9 went back to ResourceTask.java with its constructor (Logger2 written, LazyVolumeProvider in).
// Kind 3's constructor went back to ResourceTask.java; its getValue2 and buildStream cases are still here.
// Kind 6's and kind 22's constructors went back too (for OutputsProvider3 and ResultsSource); their cases
// are still here.
import app.collections.MapSupplier;
import app.results.ResultsSwitcher;
import app.streams.StreamOps;
import app.lens2.al1;
import app.lens2.ux2;
public final class ResourceTask extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final Object target;

    public ResourceTask(LensTransformer5 transformer) {
        super(0);
        this.kind = 25;
        this.target = transformer;
    }

    public ResourceTask(List list) {
        super(0);
        this.kind = 28;
        this.target = list;
    }

    public ResourceTask(al1 executorHolder) {
        super(0);
        this.kind = 0;
        this.target = executorHolder;
    }

    public ResourceTask(LocationProvider provider) {
        super(0);
        this.kind = 2;
        this.target = provider;
    }

    public ResourceTask(OutputsHolder holder) {
        super(0);
        this.kind = 4;
        this.target = holder;
    }

    // Kind 6's constructor went back to ResourceTask.java (OutputsProvider3); its case stays here.

    // Kind 8's constructor went back to ResourceTask.java (ResultsFeed); its case stays here.

    // Kind 11's constructor went back to ResourceTask.java (StreamOutputs); its case stays here.

    // Kind 12's constructor went back to ResourceTask.java (SnapshotRepository); its case stays here.

    // Kind 14's constructor and case went back to ResourceTask.java (LazyEventHolder).

    public ResourceTask(SessionStreamProvider provider) {
        super(0);
        this.kind = 15;
        this.target = provider;
    }

    // Kind 22's constructor went back to ResourceTask.java (ResultsSource); its case stays here.

    public ResourceTask(Bundle2 bundle) {
        super(0);
        this.kind = 29;
        this.target = bundle;
    }

    @Override
    public Object getValue2() {
        Object obj;
        // Only kind 27 reads this flag.
        boolean pathEmpty = true;
        switch (this.kind) {
            case 0:
                // static read that loads the shared hook holder first
                SchedulerHook hook = SchedulerHooks.CURRENT;
                return new ExecutorScheduler2(((al1) this.target).w);
            case 2:
                // The subject is checked when this is called, not when the task is built. A null
                // subject throws NullPointerException here.
                return new ObservableWrapper5(Objects.requireNonNull(((LocationProvider) this.target).subject));
            case 3:
                return buildStream();
            case 4:
                return buildStream();
            case 6:
                return buildStream();
            case 8:
                return buildStream();
            case 11:
                return buildStream();
            case 12:
                return buildStream();
            case 15:
                return buildStream();
            case 22:
                return buildStream();
            case 25:
                return ((LensTransformer5) this.target).observable.z(new IndexedFilter(3)).r0(new TypeMatcher<>(AbstractHolder12.class, 0));
            // Each input stream is mapped before combining. The combiner receives the same buffer
            // size that is checked just above it.
            case 28:
                List<Observable> list = (List) this.target;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Observable stream : list) {
                    arrayList.add(stream.L(5).z(ConverterRegistry.TO_RESOURCE));
                }
                MultiPurposeFunction mergeFunction = new MultiPurposeFunction(5);
                int bufferSize = BufferDefaults.BUFFER_SIZE;
                ux2.a(bufferSize, "bufferSize");
                ObservableCombiner combiner = new ObservableCombiner<>(arrayList, mergeFunction, bufferSize, false);
                return new Mapper6<>(combiner, StreamDefaults.IDENTITY, ux2.a).p(1).B();
            // Only kind 29 reaches this branch, so buildStream's default branch is left to handle
            // a Bundle2.
            default:
                return buildStream();
        }
        return obj;
    }

    /**
     * Builds a new pipeline from the target's current fields on every call. Only stream-producing
     * kinds call this.
     */
    public Observable buildStream() {
        switch (this.kind) {
            case 3:
                return ((LensOutputSource) this.target).outputs.s(new ValuePredicate(OutputFlag.DEFAULT, 5)).r0(StateMappers.TO_STATE).o0(InitialState.INSTANCE).g(1).E0();
            case 4:
                return ((OutputsHolder) this.target).outputs.r0(EventMappers.TO_EVENT).u0().E0();
            case 6: {
                OutputsProvider3 provider = (OutputsProvider3) this.target;
                return Observable.B(provider.outputs.x0(new ControllerSwitcher(provider)).r0(ResultMappers.TO_RESULT),
                        provider.outputs.x0(StreamSelectors.FLATTEN).O(StatusEvent.class).r0(ConverterRegistry.OUTPUT_MAPPER)).u0().E0();
            }
            case 8: {
                ResultsFeed feed = (ResultsFeed) this.target;
                Observable results = feed.results.observe().O(ResultEvent.class);
                Observable filtered = results.r0(EventConverters.TO_RESULT).s(StreamSelectors.IS_PRESENT).z(ConverterRegistry.RESULT_FILTER);
                Observable consumed = StreamOps.share(filtered.u(new ResultConsumer(feed), StreamDefaults.EMPTY_CONSUMER, StreamDefaults.EMPTY_ACTION, StreamDefaults.EMPTY_ACTION));
                Observable outputs = feed.outputs.u0().E0();
                Observable outputEvents = outputs.O(OutputEvent.class);
                Observable errorEvents = outputs.O(ErrorEvent.class);
                Observable switched = StreamOps.share(outputEvents.A0(new ResultsSwitcher(feed, errorEvents, results)));
                return Observable.B(Observable.B(feed.results.observe(), consumed), switched).u0().E0();
            }
            case 11: {
                StreamOutputs streamOutputs = (StreamOutputs) this.target;
                Observable handles = streamOutputs.cache.O(HandleEvent.class).r0(ConverterRegistry.HANDLE_MAPPER).u0().E0();
                Observable outputs = streamOutputs.outputs.x0(new ControllerSwitcher(streamOutputs)).u0().E0();
                Observable latest = streamOutputs.cache.x0(new StreamSwitcher(outputs, 12)).c0().g(1).E0();
                return Observable.D(handles, outputs.M(1L), latest).c0();
            }
            case 12: {
                SnapshotRepository repository = (SnapshotRepository) this.target;
                Observable ready = repository.snapshots.z(SnapshotRules.READY_FILTER);
                Observable pending = repository.snapshots.z(SnapshotFunctions.PENDING_FILTER).M(1L).v0(new StreamSwitcher(ready, 13));
                // Only the pending path is bounded by the repository timeout. Ready snapshots and
                // the defaulted stream are not timed.
                Observable timed = TimeoutOps.withTimeout(pending.x0(new SnapshotSwitcher(repository, ready)), repository.timeout, TimeoutPolicy.DEFAULT);
                Observable snapshots = repository.snapshots;
                Intrinsics.checkNotNullParameter(snapshots, "$receiver");
                Observable defaulted = snapshots.G(Optional.absent());
                return Observable.B(timed, StreamOps.share(defaulted)).x0(new StreamSwitcher(defaulted, 14)).G(Optional.absent());
            }
            case 15: {
                SessionStreamProvider provider = (SessionStreamProvider) this.target;
                Observable sessions = provider.sessions.Z(provider.selector);
                int bufferSize = BufferDefaults.BUFFER_SIZE;
                ux2.a(bufferSize, "bufferSize");
                Observable grouped = new GroupedStream<>(sessions, ConverterRegistry.KEY_SELECTOR, StreamDefaults.IDENTITY, bufferSize, false).e0(SessionFunctions.FLATTEN_GROUP);
                // A new map per call keeps the distinct tracking local to this one pipeline.
                ConcurrentHashMap map = new ConcurrentHashMap<>();
                Observable merged = StreamOps.combine(new DistinctStream<>(grouped, new MapSupplier(map), SnapshotRules.DISTINCT_RULE).r0(SnapshotFunctions.TO_SESSION), provider.events.c0());
                Observable mapped = merged.r0(new SessionMapper(provider, 0)).c0();
                return StreamOps.share(mapped.e0(new SessionMapper(provider, 1)));
            }
            case 22: {
                ResultsSource source = (ResultsSource) this.target;
                Observable subjectStream = new SubjectStream<>(Objects.requireNonNull(source.subject));
                return subjectStream.x0(new SourceSwitcher(source)).u0().E0();
            }
            // Only kind 29 reaches this branch.
            default: {
                Bundle2 bundle = (Bundle2) this.target;
                Observable combined = CombineLatestFactory.instance.combineTriple(bundle.requests, bundle.flag.o0(Boolean.FALSE).c0(), bundle.secondaryFlag.o0(Boolean.FALSE).c0());
                Observable wrapped = new ObservableWrapper5<>(combined);
                return wrapped.x0(new SourceSwitcher(bundle)).u0().E0();
            }
        }
    }
}
