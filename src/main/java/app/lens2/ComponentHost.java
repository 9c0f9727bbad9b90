/*
 * Supplies an ArBarSupplier built around a freshly configured ComponentBuilder7 each time
 * getValue2 runs. The builder first gets the parent component and placeholder modules. The
 * injected anchor, tooltip presenter, state stream and config then replace those placeholders. The
 * session stream is derived from an inflated anchor view and runs on schedulers obtained from a
 * feature subscription. The supplier gets the builder together with the lifecycle mapper and the
 * tooltip view factory.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;

import combine.Combiner;

import java.util.Objects;

public final class ComponentHost extends RenderableLambda implements ValueSupplier4 {
	public final LazyFeature parentComponent;
	public final StateSource anchor;
	public final NotificationListener tooltipPresenter;
	public final Observable<ProviderSource> anchorViewProvider;
	public final Observable<com.belrorix.camerakit.internal.ShoppingMode> stateProvider;
	public final ServiceProvider config;
	public final LensMapper2 lifecycle;
	public final Observable<ServiceProvider2> tooltipViewFactory;
	
	public ComponentHost(LazyFeature parentComponent, StateSource anchor, NotificationListener tooltipPresenter, Observable<ProviderSource> anchorViewProvider, Observable<com.belrorix.camerakit.internal.ShoppingMode> stateProvider, ServiceProvider config, LensMapper2 lifecycle, Observable<ServiceProvider2> tooltipViewFactory) {
		super(0);
		this.parentComponent = parentComponent;
		this.anchor = anchor;
		this.tooltipPresenter = tooltipPresenter;
		this.anchorViewProvider = anchorViewProvider;
		this.stateProvider = stateProvider;
		this.config = config;
		this.lifecycle = lifecycle;
		this.tooltipViewFactory = tooltipViewFactory;
	}
	
	@Override
	public Object getValue2() {
		LazyFeature parent = this.parentComponent;
		Intrinsics.checkNotNullParameter(parent, "parentComponent");
		ComponentBuilder7 builder = new ComponentBuilder7();
		builder.parentComponent = parent;
		builder.coreModule = parent;
		// These placeholders are what builder.build() sees for the session stream, state stream
		// and clock module, because those three are replaced only after the component is built
		// below; configModule and storageModule are replaced before the builds.
		builder.sessionStream = (Observable<LensEventStream>) (Observable) EmptyObservable3.INSTANCE;
		builder.configModule = FalseFlagSource.INSTANCE;
		builder.storageModule = NoOpEventSink.INSTANCE;
		com.belrorix.camerakit.internal.ShoppingMode mode = com.belrorix.camerakit.internal.ShoppingMode.OFF;
		builder.eventSource = new ObservableSourceWrapper<>(mode);
		builder.clockModule = NullProvider.INSTANCE;
		StateSource anchorSource = this.anchor;
		// Each injected source is null-checked right before it is stored, so a null one fails here
		// with NullPointerException and no supplier is returned.
		Objects.requireNonNull(anchorSource);
		builder.configModule = anchorSource;
		NotificationListener presenter = this.tooltipPresenter;
		Objects.requireNonNull(presenter);
		builder.storageModule = presenter;
		// Inflates the view stub with id lenses_ar_bar_create from the provided anchor view
		// stream.
		Observable anchorView = ViewStubInflater2.inflate(R.id.lenses_ar_bar_create, this.anchorViewProvider);
		Intrinsics.checkNotNullParameter(anchorView, "anchorView");
		// build() is called twice, once for the listener and once for the project; both builds
		// already see the anchor and presenter but still the empty session stream.
		Listener4 listener = ((ArBarComponent)(FetchListener)builder.build()).getListener();
		NamedProject project = ((ArBarComponent)(FetchListener)builder.build()).getProject();
		// The subscription name labels this feature's scheduler provider; its scheduler is passed
		// twice in the chain on the next line.
		SchedulerProvider2 schedulers = ((LazyFeatureHolder)listener).subscribeFeature(project, "ArBarTooltipComponent#attachToView");
		// The resulting stream replaces the empty placeholder only after both builds, and
		// MultiplexedCallback is handed the builder itself.
		builder.sessionStream = Combiner.attach(schedulers, anchorView.e0(new MultiplexedCallback(builder)).x0(DispatchFunction2.VIEW_TO_FLOW).S(schedulers.scheduler()).H(schedulers.scheduler()), (byte)1);
		Observable<com.belrorix.camerakit.internal.ShoppingMode> stateSource = this.stateProvider;
		Objects.requireNonNull(stateSource);
		builder.eventSource = stateSource;
		ServiceProvider configSource = this.config;
		Objects.requireNonNull(configSource);
		builder.clockModule = configSource;
		return new ArBarSupplier(builder, this.lifecycle, this.tooltipViewFactory, (byte)0);
	}
}
