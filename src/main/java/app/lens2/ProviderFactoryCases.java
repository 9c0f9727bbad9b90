/*
 * Builds one of many objects on demand, choosing the recipe by an int kind that each constructor
 * fixes; first and second hold the constructor's two inputs, and get() casts them to the types its
 * case expects and builds the result from them. Kinds 4 and 20 go through createStream, which maps
 * the observable in first and wraps it in a DelegatingSource. attachToViewStub, and its aliases
 * useSource and attachView, replace first with a stream of inflated hint views built from the
 * LensDependencies in second, as kind 16's constructor stores it, and return this so calls chain.
 * Kinds get() does not handle throw IllegalStateException.
 */
package app.lens2;

// Moved out of ProviderFactory.java (stays on build/excluded.txt): its kinds 0-4, 6, 7, 9, 10 and 14-20 with their
// constructors, get()'s cases for them, createStream (kinds 4 and 20), attachToViewStub and the imports only they use.
// Each needs classes out of the build or found nowhere:
//   kinds 0-2 (their ci3.l is now dagger.internal.Preconditions.checkBuilderRequirement):
//     FavoritesComponents and CameraRollModule (excluded), TimerComponent (found nowhere);
//   kind 3: AbstractLensStream, LazyPresenter, SourceDispatcher (excluded), SourceConfig, Playbook5 (found nowhere);
//   kinds 4 and 20 (createStream): ActionMapper(ProviderFactory) and FlowLambda(ProviderFactory) (kinds still in
//     ActionMapperCases / FlowLambdaCases), vg0 (found nowhere), DelegatingSource is no StreamSource; their two
//     constructors have one signature (Observable, ExtensionCallback): one of them stands for another type;
//   kind 6: HostStatus7, SwitchingObservable2 (found nowhere);  kind 7: ViewModelHolder2, SourceDispatcher;
//   kind 9: UseCaseHandle (found nowhere), SourceDispatcher;
//   kind 10: UserAgentBuilder, UserAgentHolder (found nowhere);
//   kind 14: ObservableSource2, LensStateBase, SourceDispatcher;  kinds 15 and 18: ViewModelSource2, SourceDispatcher;
//   kind 16: ComponentBuilder, LazyComponents (excluded);
//   kind 17: CameraComponent, ViewStateProvider, SourceDispatcher (excluded), DefaultCameraComponent, HostStatus7;
//   kind 19: AbstractLensStream (excluded), SourceConfig, SwitchingObservable2 (found nowhere);
//   attachToViewStub: LensDependencies.getSession/getStore/getViewFactory, r.a_2 and
//     R.layout.lenses_camera_hint_view (found nowhere).
// attachView (added) is CameraComponent's name for attachToViewStub.
// markers.PrimaryTag is unnamed.LinkClickListener (renamed here too). Kind 8 went back (LensHost is ItemStream).
// The original class header is kept below as it was; get()'s switch holds the moved cases.
// ProviderFactory.java keeps kinds 5, 8, 11, 12, 13 and the default (kind 21), whose DeferredStream constructors went back.
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewStub;
import app.camera.ui.ActionMapper;
import com.rendania.halftime.R;
import app.lens2.vg0;
import app.lens2.y71;
import java.util.Objects;

// Shared supplier whose behaviour is picked by kind, which each constructor sets.
public final class ProviderFactory implements ValueSupplier3 {
    /**
     * Set once by the constructor and never changed; get() and createStream branch on it, so each
     * constructor's kind must have a matching case.
     */
    public final int kind;
    /**
     * Untyped slots: a value of the wrong type is accepted by a constructor and only fails with
     * ClassCastException when get() casts it; first is not final because attachToViewStub
     * overwrites it.
     */
    public Object first;
    public Object second;

    /**
     * Kind 4 maps first through ActionMapper and tags the DelegatingSource with 0; every other
     * kind, which from get() means kind 20, wraps first in a vg0 with a FlowLambda and tags it
     * with 2.
     */
    public StreamSource createStream() {
        switch (kind) {
            case 4:
                {
                    Observable stream = ((Observable) this.first).x0(new ActionMapper(this)).u0().E0();
                    return new DelegatingSource(stream, 0);
                }
            default:
                {
                    Observable source = (Observable) this.first;
                    FlowLambda flow = new FlowLambda(this);
                    // Fails fast with NullPointerException here instead of inside vg0 when first
                    // is null.
                    Objects.requireNonNull(source);
                    Observable stream = new vg0<>(source, flow).u0().E0();
                    return new DelegatingSource(stream, 2);
                }
        }
    }

    /** attachToViewStub under the name LensesComponentFactory.kt calls it by (goes back with it). */
    public ProviderFactory useSource(Observable<ViewStub> viewStubs) {
        // Same object back, so the call can be chained like attachToViewStub.
        return attachToViewStub(viewStubs);
    }

    public ProviderFactory attachToViewStub(Observable<ViewStub> viewStubs) {
        // Requires second to be a LensDependencies; the session source must also be a
        // LazyFeatureHolder or the cast below throws.
        SessionSource sessionSource = ((LensDependencies) this.second).getSession();
        SessionStore store = ((LensDependencies) this.second).getStore();
        SchedulerProvider2 session = ((LazyFeatureHolder) sessionSource).subscribeFeature(store, "HintBuilder#attachToViewStub");
        ExtensionCallback<Context, r.a_2> inflaterFactory = ((LensDependencies) this.second).getViewFactory();
        // A null factory throws Kotlin's null-parameter exception naming
        // asyncLayoutInflaterFactory before any stream is built.
        Intrinsics.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
        // Each ViewStub is inflated with the hint layout through the given factory, and the
        // session's render scheduler is passed to both S and a0.
        this.first = viewStubs.G(ViewStubInflater2.create(R.layout.lenses_camera_hint_view, RemoteEventStream.class, true, inflaterFactory, false, true, false)).g(1).E0().S(session.getRenderScheduler())
                .a0(session.getRenderScheduler());
        return this;
    }

    // CameraComponent's name for attachToViewStub (the touch overlay).
    public ProviderFactory attachView(Observable<ViewStub> viewStubs) {
        return attachToViewStub(viewStubs);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Dagger's checkBuilderRequirement throws IllegalStateException naming the class
                // when the value is null, so a missing input fails here.
                dagger.internal.Preconditions.checkBuilderRequirement((Observable) this.first, Observable.class);
                dagger.internal.Preconditions.checkBuilderRequirement((EventMarker5) this.second, EventMarker5.class);
                return new FavoritesComponents((EventMarker5) this.second, (Observable) this.first);
            case 1:
                dagger.internal.Preconditions.checkBuilderRequirement((MarkerInterfaceA) this.first, MarkerInterfaceA.class);
                dagger.internal.Preconditions.checkBuilderRequirement((Long) this.second, Long.class);
                return new TimerComponent((MarkerInterfaceA) this.first, (Long) this.second);
            case 2:
                dagger.internal.Preconditions.checkBuilderRequirement((Marker) this.first, Marker.class);
                dagger.internal.Preconditions.checkBuilderRequirement((Long) this.second, Long.class);
                return new CameraRollModule((Marker) this.first, (Long) this.second);
            case 3:
                {
                    SourceConfig config = ((AbstractLensStream) this.first).source();
                    // The presenter comes from the supplier in second on every call, so each get()
                    // asks it again.
                    LazyPresenter presenter = (LazyPresenter) ((ValueSupplier3) this.second).get();
                    Observable<Object> results = presenter.observeResults();
                    Playbook5 useCase = presenter.getUseCase();
                    return new SourceDispatcher(results, config, useCase);
                }
            // Kinds 4 and 20 share this call; createStream tells them apart by kind.
            case 4:
                return createStream();
            case 6:
                {
                    AbstractLensViewModelComponent component = (AbstractLensViewModelComponent) ((ValueSupplier3) this.second).get();
                    return new SwitchingObservable2(component, this);
                }
            case 7:
                {
                    ViewModelHolder2 holder = (ViewModelHolder2) ((ValueSupplier3) this.second).get();
                    LensMapper mapper = holder.createUseCase();
                    return new SourceDispatcher(holder, this, mapper);
                }
            case 9:
                {
                    // Unlike kinds 3, 6 and 7, kind 9 takes its supplier from first.
                    LazyViewModelHost host = (LazyViewModelHost) ((ValueSupplier3) this.first).get();
                    Observable<Object> results = host.observeResults().u0().E0();
                    UseCaseHandle handle = host.useCase();
                    return new SourceDispatcher(results, this, handle);
                }
            case 10:
                {
                    UserAgentBuilder builder = new UserAgentBuilder<>();
                    EventPayload payload = (EventPayload) this.first;
                    Objects.requireNonNull(payload);
                    builder.first = payload;
                    String userAgent = (String) this.second;
                    // Kind 10's constructor sets only first, so second must be assigned a String
                    // before get(); otherwise this call throws
                    // UninitializedPropertyAccessException naming userAgent and the throw after it
                    // is never reached.
                    if (userAgent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userAgent");
                        throw null;
                    }
                    builder.second = userAgent;
                    return new UserAgentHolder((EventPayload) payload, (String) userAgent);
                }
            case 14:
                {
                    ObservableSource2 source = (ObservableSource2) ((ValueSupplier3) this.first).get();
                    Observable<Object> results = source.observeResults().u0().E0();
                    ResultMapper13 mapper = source.createSource();
                    return new SourceDispatcher(results, this, mapper);
                }
            case 15:
                {
                    ViewModelSource2 viewModelSource = (ViewModelSource2) ((ValueSupplier3) this.second).get();
                    FrameProcessor processor = viewModelSource.provideUseCase();
                    return new SourceDispatcher(viewModelSource, processor, this);
                }
            case 16:
                {
                    // Copies both slots into a fresh builder, rejecting nulls before the builder's
                    // own requirement checks; first is the value kind 16's constructor preset.
                    ComponentBuilder builder = new ComponentBuilder(0, null);
                    Observable stream = (Observable) this.first;
                    Objects.requireNonNull(stream);
                    builder.first = stream;
                    LensDependencies dependencies = (LensDependencies) this.second;
                    Objects.requireNonNull(dependencies);
                    builder.second = dependencies;
                    dagger.internal.Preconditions.checkBuilderRequirement((Observable) builder.first, Observable.class);
                    dagger.internal.Preconditions.checkBuilderRequirement((LensDependencies) builder.second, LensDependencies.class);
                    return new LazyComponents((LensDependencies) builder.second, (Observable) builder.first);
                }
            case 17:
                {
                    ViewStateProvider provider = (ViewStateProvider) ((ValueSupplier3) this.second).get();
                    Observable<Object> results = provider.observeResults();
                    HostStatus7 status = provider.getUseCase();
                    // first must be a DefaultCameraComponent, not just any CameraComponent, or
                    // this cast throws.
                    LensCallback2 cameraUseCase = ((DefaultCameraComponent) (CameraComponent) this.first).getCameraUseCase();
                    return new SourceDispatcher(cameraUseCase, status, results);
                }
            case 18:
                {
                    ViewModelSource2 viewModelSource = (ViewModelSource2) ((ValueSupplier3) this.first).get();
                    Observable<Object> results = viewModelSource.observeResults().u0().E0();
                    FrameProcessor processor = viewModelSource.provideUseCase();
                    return new SourceDispatcher(this, results, processor);
                }
            case 19:
                {
                    SourceConfig config = ((AbstractLensStream) this.first).source();
                    return new SwitchingObservable2(config, this);
                }
            case 20:
                return createStream();
        }
        // Reached for any kind without a case here, e.g. kind 5 throws "Unknown kind 5".
        throw new IllegalStateException("Unknown kind " + this.kind);
    }

    /**
     * Kind 20: get() builds the vg0 stream path of createStream.
     */
    public ProviderFactory(Observable first, ExtensionCallback second) {
        kind = 20;
        this.first = first;
        this.second = second;
    }

    /**
     * second stays null; see get()'s kind 10 case for the String it needs.
     */
    public ProviderFactory(EventPayload first) {
        kind = 10;
        this.first = first;
    }

    public ProviderFactory(CameraComponent first, ValueSupplier3 second) {
        kind = 17;
        this.first = first;
        this.second = second;
    }

    /**
     * Rejects a null first with Kotlin's null-parameter exception naming buttonUseCase.
     */
    public ProviderFactory(LensRequestHandler first, ValueSupplier3 second) {
        kind = 7;
        Intrinsics.checkNotNullParameter(first, "buttonUseCase");
        this.first = first;
        this.second = second;
    }

    /**
     * first is preset to y71.u, which get()'s kind 16 case reads as an Observable.
     */
    public ProviderFactory(LensDependencies second) {
        kind = 16;
        first = y71.u;
        this.second = second;
    }

    /**
     * Kind 4: get() builds the ActionMapper path of createStream.
     */
    public ProviderFactory(Observable first, ExtensionCallback second) {
        kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Rejects a null first with an exception naming lensButtonUseCase.
     */
    public ProviderFactory(HostStatus7 first, ValueSupplier3 second) {
        kind = 6;
        Intrinsics.checkNotNullParameter(first, "lensButtonUseCase");
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19: get() reads only first's source config and passes this along.
     */
    public ProviderFactory(AbstractLensStream first, ModelMarker second) {
        kind = 19;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: second must be a supplier whose get() yields a LazyPresenter.
     */
    public ProviderFactory(AbstractLensStream first, ValueSupplier3 second) {
        kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Rejects a null first with an exception naming cameraUseCase; get()'s kind 15 reads the view
     * model source from second.
     */
    public ProviderFactory(LensCallback2 first, ValueSupplier3 second) {
        kind = 15;
        Intrinsics.checkNotNullParameter(first, "cameraUseCase");
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9: first's get() must yield a LazyViewModelHost.
     */
    public ProviderFactory(ValueSupplier3 first, CameraLensCallback second) {
        kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 18: first's get() must yield a ViewModelSource2.
     */
    public ProviderFactory(ValueSupplier3 first, ConverterContract second) {
        kind = 18;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14: first's get() must yield an ObservableSource2.
     */
    public ProviderFactory(ValueSupplier3 first, LensStateBase second) {
        kind = 14;
        this.first = first;
        this.second = second;
    }
}
