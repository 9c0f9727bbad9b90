/*
 * One-argument function that builds a video-editor controller for the lens carousel from ten
 * captured dependencies. It produces a controller only when the layout supplies a video-editor
 * view-stub id and a stub controller exists; every other case yields EmptyResult.INSTANCE, so
 * callers never receive null. The editor builder is partly filled, built to obtain its schedulers
 * and host context, then given the real view, state and holder before being handed to the
 * controller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import java.util.Objects;

public class CarouselLensFunction extends RenderableLambda implements ExtensionCallback {
    public final LayoutConfiguration lensCore;
    public final ViewStubController lensFactory;
    public final AbstractLensSession parentComponent;
    public final Observable<ViewGroup> viewGroupProvider;
    public final Observable<CastChecker> stateProvider;
    public final ModelMarker lensHolder;
    public final ValueConsumer<ScanProducer> itemsSubject;
    public final Observable<LensBaseState> sessionProvider;
    public final SchedulerProvider2 schedulers;
    public final EventSource<ScanProducer> eventsSubject;

    public CarouselLensFunction(LayoutConfiguration lensCore, ViewStubController lensFactory, AbstractLensSession parentComponent, Observable<ViewGroup> viewGroupProvider, Observable<CastChecker> stateProvider, ModelMarker lensHolder, ValueConsumer<ScanProducer> itemsSubject, Observable<LensBaseState> sessionProvider, SchedulerProvider2 schedulers, EventSource<ScanProducer> eventsSubject) {
        super(1);
        this.lensCore = lensCore;
        this.lensFactory = lensFactory;
        this.parentComponent = parentComponent;
        this.viewGroupProvider = viewGroupProvider;
        this.stateProvider = stateProvider;
        this.lensHolder = lensHolder;
        this.itemsSubject = itemsSubject;
        this.sessionProvider = sessionProvider;
        this.schedulers = schedulers;
        this.eventsSubject = eventsSubject;
    }

    @Override
    public Object invoke(Object carouselComponent) {
        // The argument must be a non-null AbstractLensSession; it is only checked here, and the
        // builder uses the captured parent component instead.
        Intrinsics.checkNotNullParameter((AbstractLensSession) carouselComponent, "carouselComponent");
        LayoutConfiguration layout = this.lensCore;
        ViewStubController stubController = this.lensFactory;
        AbstractLensSession parent = this.parentComponent;
        Observable<ViewGroup> viewGroups = this.viewGroupProvider;
        Observable<CastChecker> states = this.stateProvider;
        ModelMarker holder = this.lensHolder;
        ValueConsumer<ScanProducer> items = this.itemsSubject;
        Observable<LensBaseState> sessions = this.sessionProvider;
        SchedulerProvider2 schedulers = this.schedulers;
        EventSource<ScanProducer> events = this.eventsSubject;
        Intrinsics.stringPlus("LOOK:", "");
        Number videoEditViewStubIdRes = layout.videoEditorViewStubIdRes;
        Object result;
        // Example: a null stub id, or a non-null id with no stub controller, skips the editor and
        // ends as EmptyResult.INSTANCE.
        if (videoEditViewStubIdRes != null) {
            int stubId = videoEditViewStubIdRes.intValue();
            if (stubController != null) {
                Intrinsics.checkNotNullParameter(parent, "parentComponent");
                VideoEditorBuilder builder = new VideoEditorBuilder();
                // Placeholder view, state and holder sit in the builder during the builds below
                // and are replaced afterwards.
                builder.component = parent;
                builder.parentComponent = parent;
                builder.viewSource = (Observable<VideoEditorView>) (Observable) EmptyObservable3.INSTANCE;
                EmptyState emptyState = EmptyState.INSTANCE;
                builder.stateSource = new ConstantSource<>(emptyState);
                builder.holder = NoopHolder.INSTANCE;
                Observable stubViews = ViewStubs.inflate(stubId, viewGroups);
                Listener4 listener = ((VideoEditorGraphImpl) builder.build()).listener();
                NamedProject project = ((VideoEditorGraphImpl) builder.build()).project();
                // The editor's scheduler provider comes from the built graph's listener, which
                // must be a SchedulerFactory, created for the graph's project.
                SchedulerProvider2 editorSchedulers = ((SchedulerFactory) listener).create(project, "");
                // The real view source binds the editor layout to the inflated stub views, using a
                // fresh build's host context and project, and is attached to the editor
                // schedulers.
                builder.viewSource = ReactiveSupport.Schedules.attach(editorSchedulers,
                        ReactiveSupport.Streams.bind(stubViews.G(ViewStubs.layoutBinder(com.rendania.halftime.R.layout.lenses_camera_video_editor_view,
                        VideoEditorView.class, true, ((VideoEditorGraphImpl) builder.build()).hostContext, false, true, false)), ((VideoEditorGraphImpl) builder.build()).project())
                        .S(editorSchedulers.scheduler()), 1);
                builder.stateSource = SourceAdapters.Wrap.wrap(states);
                // A null holder throws NullPointerException here, before the controller exists.
                Objects.requireNonNull(holder);
                builder.holder = holder;
                EventForwarder forwarder = new EventForwarder(events, 1);
                // The controller receives the builder itself, not a built graph, together with the
                // item sink, wrapped event source, stub controller, sessions and shared
                // schedulers.
                result = new VideoEditorController(items, forwarder, builder, stubController, sessions, schedulers);
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        return result == null ? EmptyResult.INSTANCE : result;
    }
}
