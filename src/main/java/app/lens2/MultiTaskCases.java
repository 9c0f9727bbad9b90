/*
 * Each instance pairs one target object with a fixed taskId, and getValue2 switches on that id to
 * run the body written for the target's type. Ids 5, 6, 22, 25, 26 and 29 go to buildStream, which
 * wires the target's views, relays and models into one Observable. The other ids do the work at
 * once: bind a lens core, push an event, start a component, resolve a core manager, read media
 * metadata, run a pending action, read lens state, create a session, or pick a face detector
 * factory. The only shared state written is the session field in case 13, under a lock.
 */
package app.lens2;

// Moved out of MultiTask.java (stays on build/excluded.txt): its ids 0-6, 8, 9, 11, 13, 14, 17, 19, 22,
// 25, 26 and 29 with their constructors, buildStream, getValue2's cases for them and the imports only
// they use. Each needs classes found nowhere in the tree (InternalDebugView, DefaultImagePickerItemView,
// n9_2, LensStateModel, LazyStateHolder, MediaUriQuery, CollectedSource, OverlayModel, StreamExtensions ...).
// Id 12 (the lens core's audio processor: FrameProcessorFactory is LazyHolder4, LensFrameProcessor
// AudioEffectProcessor) went back to MultiTask.java with its constructor.
// The original class header and the imports of the file are kept below as they were; getValue2's switch holds the moved cases.
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import carouselview.CarouselLambdas;
import components.ProvidedComponent;
import app.facedetect.FaceDetectorFactory;
import gmsface.GmsFaceDetectorFactory;
import streamfn.ConstantSupplier;
import streams.StreamExtensions;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView;
import com.belrorix.lenses.camera.debug.InternalDebugView;

import java.util.ArrayList;
import java.util.Objects;

// One lambda body per taskId; target is the object the selected body works on.
public final class MultiTask extends RenderableLambda implements ValueSupplier4 {
    /**
     * Set once by the constructor. Both switches read it, and every case casts target to the type
     * its constructor took, so the two fields must stay paired.
     */
    public final int taskId;
    /**
     * Typed as Object; each case casts it back, and a mismatched id throws ClassCastException at
     * that cast.
     */
    public final Object target;

    /**
     * Id 17. getValue2 reads the provider's field v, calls get() on it and casts the result to
     * ProvidedComponent.
     */
    public MultiTask(com.belrorix.camerakit.internal.n9_2 provider) {
        super(0);
        this.taskId = 17;
        this.target = provider;
    }

    /**
     * getValue2 reaches this only for ids 5, 6, 22, 25, 26 and its default (29). Any other id
     * would land in the default branch and fail casting target to InternalDebugView.
     */
    public Observable buildStream() {
        switch (this.taskId) {
            case 5:
                {
                    StreamSource source = ((CollectedSource) this.target).source;
                    // A new list is made on every call, so streams built by separate calls never
                    // share an accumulator.
                    ArrayList list = new ArrayList<>();
                    CollectedSource owner = (CollectedSource) this.target;
                    StreamLambdas collector = new StreamLambdas(owner);
                    // Fails with NullPointerException before anything is built if the source field
                    // is unset.
                    Objects.requireNonNull(source);
                    ConstantSupplier initial = new ConstantSupplier(list);
                    Observable collected = StreamExtensions.asStream(new CollectingStream<>(source, initial, collector)).u0().E0();
                    // The trigger stream of the same CollectedSource is merged with the collected
                    // stream.
                    return Observable.B(((CollectedSource) this.target).trigger.observe(), collected);
                }
            case 6:
                {
                    Observable states = ((OverlayModel) this.target).state.observe();
                    PairFunction<OverlayState, OverlayState, Boolean> comparer = ((OverlayModel) this.target).stateComparer;
                    // Consecutive states are compared through the model's own comparer, wrapped as
                    // ComparerAdapter mode 8.
                    Observable distinctStates = states.s(new ComparerAdapter(comparer, 8));
                    Observable<Boolean> forceShowSignal = ((OverlayModel) this.target).forceShowSignal;
                    // Throws a NullPointerException naming forceShowSignal if it is null, before
                    // it is paired with the states.
                    Intrinsics.checkNotNullExpressionValue(forceShowSignal, "forceShowSignal");
                    Observable paired = StreamExtensions.pairStreams(distinctStates, forceShowSignal);
                    OverlayModel model = (OverlayModel) this.target;
                    // OverlayLambdas mode 0 and, at the end, mode 1 are two different bodies over
                    // the same model.
                    Observable switched = paired.x0(new OverlayLambdas(model, 0));
                    OverlayPredicates accept = OverlayPredicates.ACCEPT;
                    Observable visible = new GatedStream<>(switched, accept).r0(OverlayMappers.TO_VISIBLE);
                    Observable hideSignal = ((OverlayModel) this.target).hideSignal;
                    Intrinsics.checkNotNullExpressionValue(hideSignal, "hideSignal");
                    // Visible results and the hide signal are joined by OverlayCombiners.COMBINE
                    // before the whole chain is bound to the model's scope.
                    Observable combined = Extensions.combineWith(visible, hideSignal, OverlayCombiners.COMBINE);
                    Observable scoped = ScopedStreams.INSTANCE.bindTo(combined, ((OverlayModel) this.target).scope);
                    OverlayModel model1 = (OverlayModel) this.target;
                    return scoped.r0(new OverlayLambdas(model1, 1)).g(1).E0();
                }
            case 22:
                {
                    // This one states object feeds both the filtered branch and the switch at 230,
                    // so both branches read the same upstream.
                    Observable states = ((LensStateModel) this.target).states.g(1).E0();
                    Observable filtered = states.z(EventMappers.STATE_FILTER);
                    LensStateModel model = (LensStateModel) this.target;
                    Observable mapped = filtered.x0(new ViewLambdas(model)).g(1).E0();
                    LensStateModel model1 = (LensStateModel) this.target;
                    Observable switched = states.x0(new StateSwitcher(model1, mapped));
                    // The mapped stream serves twice: once as the StateSwitcher's input and once
                    // as the gate on the switched stream.
                    SignalGate gate = new SignalGate<>(mapped);
                    return new GatedStream<>(switched, gate).c0().u0().E0();
                }
            case 25:
                {
                    ImageView actionButton = ((DefaultCarouselView) this.target).actionButton;
                    Observable buttonClicks;
                    // With no action button the clicks become EmptyObservable3.EMPTY, so the merge
                    // at the end still has two non-null sources.
                    if (actionButton == null) {
                        buttonClicks = null;
                    } else {
                        buttonClicks = new ViewEventStream(actionButton, 0).r0(ButtonMappers.BUTTON_CLICK);
                    }
                    if (buttonClicks == null) {
                        buttonClicks = EmptyObservable3.EMPTY;
                    }
                    int dimensionPixelSize = ((DefaultCarouselView) this.target).getResources()
                            .getDimensionPixelSize(com.rendania.halftime.R.dimen.lens_camera_carousel_lens_center_threshold);
                    CarouselListView listView = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView == null) {
                        // The Kotlin helper always throws UninitializedPropertyAccessException
                        // naming the property. The throw null after it is never reached; it only
                        // ends the branch for the compiler. The same check repeats before each
                        // later read of carouselListView.
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    Observable<CenteredItem> centeredItems = new CenteredItemObservable(listView, dimensionPixelSize).u0().E0();
                    CarouselListView listView1 = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    Relay layoutEvents = listView1.layoutEvents;
                    Objects.requireNonNull(layoutEvents);
                    Observable layoutStream = new ObservableWrapper5<>(layoutEvents);
                    DefaultCarouselView view = (DefaultCarouselView) this.target;
                    // Layout events are mapped through CarouselLambdas mode 2, filtered by
                    // CENTER_FILTER, then mapped by j7_2.K.
                    Observable selections = layoutStream.x0(new CarouselLambdas(view, 2)).s(ItemMappers.CENTER_FILTER)
                            .x0(com.belrorix.camerakit.internal.j7_2.K);
                    CarouselAdapter adapter = ((DefaultCarouselView) this.target).carouselAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselAdapter");
                        throw null;
                    }
                    Relay itemEvents = adapter.itemEvents;
                    Objects.requireNonNull(itemEvents);
                    Observable itemStream = new ObservableWrapper5<>(itemEvents);
                    DefaultCarouselView view1 = (DefaultCarouselView) this.target;
                    // ViewCallbacks is passed as the first callback on item events, with empty
                    // consumer and actions for the other three.
                    ViewCallbacks callback = new ViewCallbacks(view1);
                    ValueConsumer<Object> ignoreConsumer = Functions.EMPTY_CONSUMER;
                    Action ignoreAction = Functions.EMPTY_ACTION;
                    // lensSelections merges layout-driven selections with adapter item events. It
                    // feeds the centred stream, the range triggers and the final event set.
                    Observable lensSelections = Observable.B(selections,
                            StreamExtensions.asStream(itemStream.u(callback, ignoreConsumer, ignoreAction, ignoreAction)));
                    CarouselListView listView2 = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    Observable<RecyclerViewScrollEvent> scrollEvents = new RecyclerViewObservable(listView2, 0).u0().E0();
                    // CombineLambdas mode 4 pairs each selection with the centred-item and
                    // scroll-event streams built above.
                    Observable centered = lensSelections.x0(new CombineLambdas(centeredItems, scrollEvents, 4));
                    CarouselListView listView3 = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    // Scroll events that pass SCROLL_FILTER are joined with selections and mapped
                    // to range updates by RANGE_MAPPER.
                    Observable rangeTriggers = StreamExtensions.joinStreams(
                            new RecyclerViewObservable(listView3, 1).z(BrowseMappers.SCROLL_FILTER), lensSelections)
                            .r0(NavigationMappers.RANGE_MAPPER);
                    CarouselListView listView4 = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    Observable<UnitValue> layouts = new ViewEventStream(listView4, 1);
                    CarouselListView listView5 = ((DefaultCarouselView) this.target).carouselListView;
                    if (listView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carouselListView");
                        throw null;
                    }
                    // Layout events pass only through ListLayoutFilter, built with false for this
                    // list view.
                    Observable completedLayouts = layouts.n0(new ListLayoutFilter(listView5, false));
                    DefaultCarouselView view2 = (DefaultCarouselView) this.target;
                    // stringPlus joins the two literals, so the trace name is
                    // "LOOK:DefaultCarouselView#visibleItemRangeUpdated".
                    Observable visibleRanges = com.belrorix.camerakit.internal.TracingUtils.traceSingle(Observable.B(rangeTriggers,
                            completedLayouts.v0(new CarouselLambdas(view2, 3)).Z(((DefaultCarouselView) this.target).uiScheduler)
                                    .r0(ClickMappers.RANGE_UPDATE)),
                            Intrinsics.stringPlus("LOOK:", "DefaultCarouselView#visibleItemRangeUpdated"));
                    DefaultCarouselView view3 = (DefaultCarouselView) this.target;
                    // Selections, centred results and settled range events are merged, then
                    // filtered by CarouselLambdas mode 1 before joining the button clicks.
                    Observable events = Observable.D(lensSelections, centered,
                            visibleRanges.x0(new CarouselLambdas(view3, 0)).s(EventMappers.SETTLED_FILTER));
                    DefaultCarouselView view4 = (DefaultCarouselView) this.target;
                    return Observable.B(buttonClicks, events.z(new CarouselLambdas(view4, 1))).u0().E0();
                }
            case 26:
                {
                    View editButton = ((DefaultImagePickerItemView) this.target).editButton;
                    if (editButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editButton");
                        throw null;
                    }
                    return new ViewEventStream(editButton, 0).r0(EventMappers.EDIT_CLICK);
                }
            default:
                {
                    // Id 29. The profiling switch's checked changes are mapped to a toggle, then
                    // matched against ProfilingToggle.class.
                    Switch qaProfilingSwitch = ((InternalDebugView) this.target).qaProfilingSwitch;
                    if (qaProfilingSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("qaProfilingSwitch");
                        throw null;
                    }
                    return new CheckedChangeObservable(qaProfilingSwitch).r0(ClickMappers.PROFILING_TOGGLE)
                            .r0(new TypeMatcher<>(ProfilingToggle.class, 0)).u0().E0();
                }
        }
    }

    /**
     * Stream ids return the built Observable unsubscribed. The other ids do their work during this
     * call and return its result.
     */
    @Override
    public Object getValue2() {
        switch (this.taskId) {
            case 0:
                {
                    LensCoreProvider provider = (LensCoreProvider) this.target;
                    LensCoreConfig config = provider.config;
                    // The handle is built from the provider's config and the provider itself; the
                    // binding wraps the handle and the provider.
                    LensCoreHandle handle = new LensCoreHandle(config, provider);
                    Intrinsics.stringPlus("Created: ", handle);
                    Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                    return new LensCoreBinding(handle, provider);
                }
            case 1:
                ((ActionDispatcher) this.target).events().accept(DispatchEvent.INSTANCE);
                return Boolean.TRUE;
            case 2:
                ((StartableComponent) this.target).start();
                return UnitValue.INSTANCE;
            case 3:
                {
                    ComponentLookup lookup = (ComponentLookup) this.target;
                    // Resolves an LSCoreManagerWrapper from the registry with the lookup's config;
                    // both fields are cast before use.
                    return new CoreManagerHolder(((ComponentRegistry) lookup.registry)
                            .resolve(LSCoreManagerWrapper.class, (LensCoreConfig) lookup.config));
                }
            case 4:
                {
                    MediaInfo info;
                    // Only URIs with the "media" authority are queried. Any other authority yields
                    // MediaQueries.EMPTY without touching the content resolver.
                    if (Intrinsics.areEqual(((Uri) ((MediaUriQuery) this.target).uri).getAuthority(), "media")) {
                        MediaUriQuery query = (MediaUriQuery) this.target;
                        Cursor cursor = ((ContentResolver) query.contentResolver).query((Uri) query.uri, MediaQueries.PROJECTION, null, null, null);
                        try {
                            // A null cursor or a query with no first row yields EMPTY. Otherwise
                            // columns 0 and 1 of the projection are read as longs.
                            if (cursor == null || !cursor.moveToPosition(0)) {
                                info = null;
                            } else {
                                info = new MediaInfo(cursor.getLong(0), cursor.getLong(1));
                            }
                            if (info == null) {
                                info = MediaQueries.EMPTY;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On a throwable the cursor is closed before it is rethrown, and a
                                // failure while closing is added to it as suppressed. The success
                                // path closes at 385.
                                kotlin.io.CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(cursor, null);
                    } else {
                        info = MediaQueries.EMPTY;
                    }
                    return info;
                }
            case 5:
                return buildStream();
            case 6:
                return buildStream();
            case 8:
                // Hands the target to the static run method instead of calling an instance method.
                PendingAction.run((PendingAction) this.target);
                return UnitValue.INSTANCE;
            case 9:
                // provide() is called on every call to getValue2, and the state stream is taken
                // from the repository it returns.
                return ((LensStateRepository) ((ComponentSource) ((LazyStateHolder) this.target).component).provide())
                        .observeState().u0().E0();
            case 11:
                // Wraps the repository's change stream with the arguments 2, null and 2.
                return StreamExtensions.withDefaults(((LensStatePublisher) this.target).repository.changes(), 2, null, 2);
            case 13:
                {
                    // The target is cast through SessionSource to SessionComponent, whose fields
                    // build the session.
                    SessionComponent component = (SessionComponent) (SessionSource) this.target;
                    SessionAdapter adapter = component.adapter;
                    Object session = component.session;
                    // Lazily creates the session once, double-checked under a lock.
                    if (session instanceof LazyLock) {
                        // Locks on the LazyLock placeholder itself, so callers that saw the unset
                        // value line up on one monitor. The recheck at 412 stops a second create
                        // when another thread finished first.
                        synchronized (session) {
                            Object current = component.session;
                            if (current instanceof LazyLock) {
                                current = SessionFactory.create(component.owner, component.settings, component.dependencies(),
                                        component.callbacks, ((SchedulerProvider2) component.schedulers).scheduler(), component.logger);
                                // The old placeholder and the new value are checked before the new
                                // value is stored in component.session.
                                LazyLock.reentrantCheck(component.session, current);
                                component.session = current;
                            }
                            Object previous = session;
                            session = current;
                        }
                    }
                    // session now holds the created value, whether this call created it, another
                    // thread did, or it was already set. It is cast to Observable for the adapter.
                    return (LensSession) adapter.adapt((Observable) session);
                }
            case 14:
                ((EventSink) ((EventSinkHolder) this.target).sink).events().accept(ResetEvent.INSTANCE);
                return Boolean.TRUE;
            case 17:
                return (ProvidedComponent) ((com.belrorix.camerakit.internal.n9_2) this.target).v.get();
            case 19:
                {
                    Object factory;
                    // Uses the GMS face detector only when its classes are on the classpath.
                    try {
                        ClassLoader classLoader = ((FaceDetectorFactoryLoader) this.target).getClass().getClassLoader();
                        // With a null class loader the probe is skipped and the GMS factory is
                        // built anyway. A NoClassDefFoundError from that build still falls to the
                        // NoOp catch.
                        if (classLoader != null) {
                            classLoader.loadClass("com.google.android.gms.vision.face.FaceDetector");
                        }
                        factory = new GmsFaceDetectorFactory(((FaceDetectorFactoryLoader) this.target).config);
                        Intrinsics.stringPlus("Created GmsFaceDetectorFactory: ", factory);
                        Intrinsics.checkNotNullParameter("OMSFDFactory", "tag");
                    } catch (ClassNotFoundException | NoClassDefFoundError e) {
                        // A missing GMS face detector class gives the NoOp factory instead of an
                        // error.
                        factory = FaceDetectorFactory.NoOp.INSTANCE;
                    }
                    return factory;
                }
            case 22:
                return buildStream();
            case 25:
                return buildStream();
            case 26:
                return buildStream();
            default:
                return buildStream();
        }
    }
    /**
     * Id 25. carouselListView and carouselAdapter must be set before getValue2 runs, or the
     * carousel case throws UninitializedPropertyAccessException.
     */
    public MultiTask(DefaultCarouselView view) {
        super(0);
        this.taskId = 25;
        this.target = view;
    }

    /**
     * Id 26. editButton must be set before getValue2 runs, or the case throws
     * UninitializedPropertyAccessException.
     */
    public MultiTask(DefaultImagePickerItemView view) {
        super(0);
        this.taskId = 26;
        this.target = view;
    }

    /**
     * Id 29 has no case of its own; the default branch of both switches handles it.
     * qaProfilingSwitch must be set before getValue2 runs.
     */
    public MultiTask(InternalDebugView view) {
        super(0);
        this.taskId = 29;
        this.target = view;
    }

    /**
     * Id 19. The loader's class supplies the class loader for the GMS probe, and its config goes
     * to the GMS factory.
     */
    public MultiTask(FaceDetectorFactoryLoader loader) {
        super(0);
        this.taskId = 19;
        this.target = loader;
    }

    public MultiTask(EventSinkHolder holder) {
        super(0);
        this.taskId = 14;
        this.target = holder;
    }

    /**
     * Id 22. The model's states stream is read when buildStream runs, not here.
     */
    public MultiTask(LensStateModel model) {
        super(0);
        this.taskId = 22;
        this.target = model;
    }

    public MultiTask(LazyStateHolder holder) {
        super(0);
        this.taskId = 9;
        this.target = holder;
    }

    public MultiTask(ActionDispatcher dispatcher) {
        super(0);
        this.taskId = 1;
        this.target = dispatcher;
    }

    public MultiTask(StartableComponent component) {
        super(0);
        this.taskId = 2;
        this.target = component;
    }

    public MultiTask(MediaUriQuery query) {
        super(0);
        this.taskId = 4;
        this.target = query;
    }

    public MultiTask(LensCoreProvider provider) {
        super(0);
        this.taskId = 0;
        this.target = provider;
    }

    public MultiTask(ComponentLookup lookup) {
        super(0);
        this.taskId = 3;
        this.target = lookup;
    }

    public MultiTask(CollectedSource source) {
        super(0);
        this.taskId = 5;
        this.target = source;
    }

    public MultiTask(OverlayModel model) {
        super(0);
        this.taskId = 6;
        this.target = model;
    }

    public MultiTask(PendingAction action) {
        super(0);
        this.taskId = 8;
        this.target = action;
    }

    public MultiTask(LensStatePublisher publisher) {
        super(0);
        this.taskId = 11;
        this.target = publisher;
    }

    /**
     * Id 13. Repeated calls share the one session stored on the component, so only the first call
     * creates it.
     */
    public MultiTask(SessionSource source) {
        super(0);
        this.taskId = 13;
        this.target = source;
    }
}
