/*
 * Holds three collaborators plus a kind code chosen by the constructor, then wires reactive
 * streams between them according to that code. Each method switches on kind and casts the untyped
 * fields back to the types its branch expects, so a field must hold an object of that type or the
 * cast fails at runtime. getController subscribes the wiring for the kind and returns the handle
 * or handles it created. Many branches send one component's events into another's sink and a
 * second stream back the other way. createSource builds a merged result stream, and observeResults
 * hands out the dispatcher itself.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

import conditions.DateTimeFilter;
import filters.FactoryHolder;
import mappers.EventMappers;
import operators.IndexMapper;
import predicates.KindPredicate;
import common.ReactiveUtilsKt;
import common.TabConfig;
import tracing.TaskTracker;
import app.lens.CallbackDispatcher;

/**
 * Sets up one of several stream wirings; {@link #kind} records which constructor was used.
 */
public final class SourceDispatcher implements ResultSource {
	/**
	 * Set once by each constructor to a value from 0 to 21 and final, so the branch every switch
	 * takes is fixed for the object's lifetime.
	 */
	public final int            kind;
	/**
	 * These hold the three constructor arguments in order; their real types depend on kind, and
	 * each branch casts them back before use.
	 */
	public final Object         primary, secondary, tertiary;

	/**
	 * getController calls this for kinds 0 and 12: kind 0 takes the first branch, and kind 12,
	 * having no case here, takes the default one, which reads primary as an Observable, secondary
	 * as a ConfigBase and tertiary as an OpComponentImpl.
	 */
	public CompositeDisposable buildSubscriptions() {
		switch (this.kind) {
			case 0: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final LensSource source = (LensSource) this.primary;
				final ProviderFactory factory = (ProviderFactory) this.secondary;
				final LensMapper2 mapper = (LensMapper2) this.tertiary;

				// Subscribing without a consumer only runs the source for its own effects; the
				// handle is kept with the others.
				disposables.add(source.observeResults().subscribe());

				final Observable requests = ((RequestBridge) factory.primary).events().map(EventMappers.REQUEST_EVENT);
				final ValueConsumer sink = ((LensMapperAdapter) mapper).sink();
				// The observer forwards each request to the mapper's sink with shared handlers for
				// error, completion and subscription; it is subscribed and then added to the
				// composite, so the observer itself serves as the handle.
				final CallbackObserver observer = new CallbackObserver<>(sink, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				requests.subscribeObserver(observer);
				disposables.add(observer);

				return disposables;
			}
			default: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable connections = (Observable) this.primary;
				final ConfigBase config = (ConfigBase) this.secondary;
				final OpComponentImpl component = (OpComponentImpl) this.tertiary;

				disposables.add(connections.subscribe());

				// Three sources feed one mapped stream: applied and cleared config events from the
				// bridge, and each config update flat-mapped through SWITCH_MAPPER.
				final Observable merged = Observable.merge(config.bridge.events().ofType(ConfigAppliedEvent.class),
						config.bridge.events().ofType(ConfigClearedEvent.class),
						config.updates.flatMap(FilterComparator.SWITCH_MAPPER)).map(LensTransforms.MERGED_MAPPER);

				disposables.add(merged.subscribe(component.consumer));
				// A separate subscription flat-maps every bridge event through a function that
				// also holds the config, sending its outputs to the same component consumer.
				disposables.add(config.bridge.events().flatMap(new ConfigBridgeFunction(config)).subscribe(component.consumer));

				final Observable configEvents = config.bridge.events().filter(PredicateOperator.CONFIG_PREDICATE);
				final Observable requestEvents = component.eventStream.ofType(ConfigRequestEvent.class);

				// This pairs bridge events passing CONFIG_PREDICATE with the component's
				// ConfigRequestEvent values, and take(1L) keeps only the first combined value.
				disposables.add(new CombinedObservable<>(configEvents, requestEvents).map(GeneralMapper.COMBINED_MAPPER).take(1L).subscribe(component.consumer));

				return disposables;
			}
		}
	}

	/**
	 * Kind 4 takes the first branch; every other kind takes the second, which reads primary as a
	 * ViewModelFactory, secondary as an Observable and tertiary as both a FrameSource2 and a
	 * ResponseConverter, the parameter types of the kind 19 constructor.
	 */
	public Observable createSource() {
		switch (this.kind) {
			case 4: {
				final Observable mediaEvents = EmptyObservable3.EMPTY.ofType(MediaEvent.class).filter(Selector.MEDIA_EVENT_FILTER);
				final Observable sessionResults = mediaEvents.flatMap(new MultiFunction2((SessionComponent) this.primary));
				// Status updates are mapped and cut off by takeUntil once the listener's
				// statusStream emits.
				final Observable statusUpdates = ((Observable) this.secondary)
						.map(MapperHolder.INSTANCE)
						.takeUntil(((StatusListener2) this.tertiary).statusStream);
				// Tertiary is read here as a LazyProvider3, the same object cast to
				// StatusListener2 just above, so it must be both.
				final Observable statusResults = statusUpdates.flatMap(new MultiFunction2((LazyProvider3) this.tertiary)).map(TypeMapper2.INSTANCE);
				final Action onComplete = Functions.EMPTY_ACTION;

				// Status results pass through doOnEach and session results through castToType
				// before both are merged into the single returned stream.
				return Observable.merge(statusResults.doOnEach(NoOpSupplier.INSTANCE, Functions.EMPTY_CONSUMER, onComplete, onComplete), ReactiveUtilsKt.castToType(sessionResults));
			}
			default: {
				final Observable mediaEvents = EmptyObservable3.EMPTY.ofType(MediaEvent.class).filter(MultiFunctionMapper.LENS_EVENT_FILTER);
				// ExplorerCtaHandler is built twice over the same factory, with the int argument 0
				// for this flat-map over media events and 1 for the map over screen updates below.
				final Observable factoryResults = mediaEvents.flatMap(new ExplorerCtaHandler((ViewModelFactory) this.primary, 0));
				final Observable screenUpdates = ((Observable) this.secondary)
						.map(new ExplorerCtaHandler((ViewModelFactory) this.primary, 1))
						.takeUntil(((FrameSource2) this.tertiary).frameStream);
				// DispatchCallback gets tertiary as a ResponseConverter and primary again as the
				// factory, so both branches of this method share the factory object.
				final Observable converted = screenUpdates
						.flatMap(new DispatchCallback((ResponseConverter) this.tertiary, (ViewModelFactory) this.primary))
						.map(DiffCallbackKind.INSTANCE);
				final Action onComplete = Functions.EMPTY_ACTION;

				return Observable.merge(converted.doOnEach(NoOpSupplier.INSTANCE, Functions.EMPTY_CONSUMER, onComplete, onComplete), ReactiveUtilsKt.castToType(factoryResults));
			}
		}
	}

	@Override
	public Disposable getController() {
		// Each case returns the handle for everything it subscribed; most collect several handles
		// in one CompositeDisposable so a single returned object covers the whole wiring.
		switch (this.kind) {
			// Kinds 0 and 12 share buildSubscriptions, where kind 12 lands in that method's
			// default branch.
			case 0:
				return buildSubscriptions();
			// This forms a two-way bridge: processor events are indexed and mapped into the
			// injector, and the injector's EmptyState20 events go back into the same processor's
			// sink. The constructor takes a CameraLensCallback, so that object must also be a
			// ValueInjector.
			case 1: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable requests = (Observable) this.primary;
				final ProviderFactory factory = (ProviderFactory) this.secondary;
				final ValueInjector injector = (ValueInjector) this.tertiary;

				DisposableExtensions.addTo(requests.subscribe(), disposables);

				final Observable events = ((FrameProcessor1) factory.secondary).events();
				final Observable indexed = new MappedObservable<>(events, IndexMapper.INSTANCE, 0).map(TabConfig.DEFAULT_MAPPER);

				DisposableExtensions.addTo(indexed.subscribe(injector.consumer), disposables);
				DisposableExtensions.addTo(injector.events.ofType(EmptyState20.class)
						.map(EventMappers.ITEM_EVENT)
						.subscribe(((FrameProcessor1) factory.secondary).sink()), disposables);

				return disposables;
			}
			// Secondary, passed in as a LensMapping, is read as a LensMappingSource, and its
			// consumer receives the session events while its events feed the processed stream.
			case 2: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final LensMappingSource mapping = (LensMappingSource) this.secondary;
				final Observable frames = (Observable) this.tertiary;

				final Observable sessionEvents = EmptyObservable3.EMPTY.compose(ItemSubscriber.INSTANCE)
						.flatMap(new IndexedFlatMapper<>(frames, 0))
						.map(EventMappers.SESSION_EVENT);

				disposables.add(sessionEvents.subscribe(mapping.consumer));

				// The two TypeMatcher instances share EmptyDisposable2 but differ in their int
				// argument, 1 for the filter and 0 for the map; only events kept by the filter
				// reach the map and then PROCESSOR_MAPPER.
				final Observable processed = mapping.events.filter(new TypeMatcher<>(EmptyDisposable2.class, 1))
						.map(new TypeMatcher<>(EmptyDisposable2.class, 0))
						.map(CallbackDispatcher.PROCESSOR_MAPPER);
				final CallbackObserver observer = new CallbackObserver<>(NoOpSupplier.INSTANCE, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				processed.subscribeObserver(observer);
				disposables.add(observer);

				return disposables;
			}
			// Job events flow into the bindings' relay through RelayConsumer, and the bindings'
			// results flow back into the job source's sink, so the two sides feed each other.
			case 3: {
				final CompositeDisposable disposables = new CompositeDisposable();
				disposables.add(((Observable) this.primary).subscribe());

				final Observable jobEvents = ((JobSource) this.secondary).events();
				final ValueRelay<JobState> relay = ((JobBindings) this.tertiary).relay;
				final CallbackObserver observer = new CallbackObserver<>(new RelayConsumer(relay, 2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				jobEvents.subscribeObserver(observer);
				disposables.add(observer);
				disposables.add(((JobBindings) this.tertiary).results.subscribe(((JobSource) this.secondary).sink()));

				return disposables;
			}
			// Unlike most cases, this returns the single subscription handle directly.
			// distinctUntilChanged drops repeated selected values, so for A, A, B the flat-map
			// function runs for A and then B only; that function receives this dispatcher along
			// with the session.
			case 4: {
				final SessionComponent session = (SessionComponent) this.primary;

				return EmptyObservable3.EMPTY.map(LensEventSelector.INSTANCE)
						.distinctUntilChanged()
						.flatMap(new PairedFunction(session, this))
						.subscribe();
			}
			case 5: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable frames = (Observable) this.tertiary;
				final Observable events = EmptyObservable3.EMPTY;

				disposables.add(events.compose(PrefetchFilter.INSTANCE).flatMap(new IndexedFlatMapper<>(frames, 1)).subscribe());
				disposables.add(events.filter(new FactoryHolder(16))
						.map(new TypeMatcher<>(ViewHolder.class, 0))
						.concatMap(NoOpFilter.INSTANCE)
						.map(TypeMapper.VIEW_MAPPER)
						.distinctUntilChanged()
						.subscribe(((TypeHolder) this.secondary).consumer));

				return disposables;
			}
			case 6: {
				// This reads the persistent-store expiration setting in minutes from the
				// configuration repository and keeps values passing EXPIRATION_FILTER.
				final Observable expiration = com.belrorix.camerakit.internal.MediaUtils.createWith((ConfigurationRepository) this.tertiary, null, 1)
						.getLong(com.belrorix.camerakit.internal.CameraFeature.LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES)
						.filter(ConfigFilters.EXPIRATION_FILTER);
				// take(1L) means only the first value that passes the filter starts cleanup; later
				// changes to the setting do not start it again.
				final Observable expirationTimes = expiration.map(new MultiFunction2(TimeUnit.MINUTES)).take(1L);
				final StorageCleanupFunction cleanup = new StorageCleanupFunction(this);
				// The cleanup function holds this dispatcher, and flatMapCompletable turns the
				// single expiration value into one completable cleanup run.
				final Completable cleanupTask = expirationTimes.flatMapCompletable(new DelegatingFunction(cleanup, 17));

				// The task is registered with TaskTracker under a fixed name before it is
				// subscribed below.
				TaskTracker.track(cleanupTask, "ClearExpiredPersistentStorage", null, 6);

				final ItemPredicate errorPredicate = Functions.ALWAYS_TRUE;

				return new OperatorSubscriber<>(cleanupTask, errorPredicate).subscribe();
			}
			// Secondary, passed as a LensRequestHandler, is read as a RequestBridge, and primary's
			// provider must be a FrameStream. Bridge events passing KindPredicate(14) feed a
			// LensObserver, while frame events feed back into the bridge sink.
			case 7: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final EventChannel frameStream = (FrameStream) ((ComponentProvider3) this.primary).provider;
				final Observable captureFlows = (Observable) this.tertiary;

				disposables.add(frameStream.events().compose(ItemDiffCallback3.INSTANCE)
						.flatMap(new IndexedFlatMapper<>(captureFlows, 2)).subscribe());

				final Observable viewStates = ((RequestBridge) this.secondary).events()
						.filter(new KindPredicate(14))
						.map(new TypeMatcher<>(ViewStateEvent.class, 0));
				final CallbackObserver stateObserver = new CallbackObserver<>(new LensObserver((ComponentProvider3) this.primary), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				viewStates.subscribeObserver(stateObserver);
				disposables.add(stateObserver);

				final Observable frames = ((FrameStream) ((ComponentProvider3) this.primary).provider).events().map(TypeMapper.FRAME_MAPPER);
				final CallbackObserver frameObserver = new CallbackObserver<>(((RequestBridge) this.secondary).sink(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				frames.subscribeObserver(frameObserver);
				disposables.add(frameObserver);

				return disposables;
			}
			case 8: {
				final CompositeDisposable disposables = new CompositeDisposable();
				disposables.add(((Observable) this.primary).subscribe());

				// The factory's secondary must be a LensOperator, and the same object is cast to
				// LensOperatorImpl below to reach its selections.
				final LensOperator lensOperator = (LensOperator) ((ProviderFactory) this.secondary).secondary;

				// Channel selections passing HashFunction(2) merge with selections flat-mapped
				// from the implementation's own stream. startWith emits UnknownState.INITIAL
				// first, and because distinctUntilChanged comes after it, a following value equal
				// to INITIAL is dropped.
				disposables.add(Observable.merge(lensOperator.channel().events()
								.filter(new HashFunction(2))
								.map(new TypeMatcher<>(LensSelection.class, 0))
								.map(GeneralMapper.SELECTION_MAPPER),
						((LensOperatorImpl) lensOperator).selections.flatMap(FunctionSelector.INSTANCE))
						.startWith(UnknownState.INITIAL)
						.distinctUntilChanged()
						.map(Emitter.SELECTION_RESULT)
						.subscribe(((TimeUnit2) this.tertiary).consumer));

				return disposables;
			}
			// The primary source's own controller becomes one member of the composite, next to a
			// stream that maps EmptyMarker events into the frame stream's sink.
			case 9: {
				final CompositeDisposable disposables = new CompositeDisposable();
				disposables.add(((ViewModelSource2) this.primary).getController());
				disposables.add(((FrameProcessorImpl) this.secondary).events.ofType(EmptyMarker.class)
						.map(PredicateOperator.MARKER_MAPPER)
						.subscribe(((FrameStream) ((ProviderFactory) this.tertiary).primary).sink()));

				return disposables;
			}
			// FrameCaptureFunction receives all three fields; distinctUntilChanged keeps it from
			// being invoked again while the mapped value repeats.
			case 10: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final ComponentProvider3 component = (ComponentProvider3) this.primary;
				final Observable frames = (Observable) this.secondary;
				final LensCoreRef coreRef = (LensCoreRef) this.tertiary;

				DisposableExtensions.addTo(EmptyObservable3.EMPTY.map(ToListOperator3.INSTANCE)
						.distinctUntilChanged()
						.flatMap(new FrameCaptureFunction<>(component, frames, coreRef))
						.subscribe(), disposables);

				return disposables;
			}
			// Frames are keyed against the values observable and sent to the listener's sink, and
			// listener events passing DateTimeFilter(12) are mapped back into the frame stream's
			// sink, so data moves in both directions.
			case 11: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final EventChannel frameStream = (FrameStream) this.primary;
				final ValueListener listener = (ValueListener) this.secondary;
				final Observable values = (Observable) this.tertiary;

				final Observable keyed = frameStream.events().compose(DiffCallback2.INSTANCE).flatMap(new KeyMapper(values, 15));
				final CallbackObserver observer = new CallbackObserver<>(listener.sink(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				keyed.subscribeObserver(observer);
				disposables.add(observer);
				disposables.add(listener.events().filter(new DateTimeFilter(12))
						.map(new TypeMatcher<>(ValueEvent.class, 0))
						.map(GeneralMapper.VALUE_MAPPER)
						.subscribe(frameStream.sink()));

				return disposables;
			}
			case 12:
				return buildSubscriptions();
			// PairedFunction combines each differ output with the frames and the processor; the
			// observer is kept in the composite alongside no other handle.
			case 13: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable frames = (Observable) this.secondary;
				final FrameProcessor processor = (FrameProcessor) this.tertiary;

				final Observable paired = EmptyObservable3.EMPTY.compose(ItemDiffer.INSTANCE).flatMap(new PairedFunction(frames, processor));
				final CallbackObserver observer = new CallbackObserver<>(NoOpSupplier.INSTANCE, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				paired.subscribeObserver(observer);
				DisposableExtensions.addTo(observer, disposables);

				return disposables;
			}
			// Each tap is flat-mapped through the component and the outputs go to the view state's
			// consumer; secondary, passed in as a KeyHandler, is read as a ViewState2.
			case 14: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable taps = (Observable) this.primary;
				final ViewState2 viewState = (ViewState2) this.secondary;
				final ComponentProvider3 component = (ComponentProvider3) this.tertiary;

				DisposableExtensions.addTo(taps.flatMap(new DispatchFunction2(component, 0)).subscribe(viewState.consumer), disposables);

				return disposables;
			}
			// Config updates drive the timed trigger, and the trigger's ZoomEvent values go back
			// into the config bridge; tertiary, passed as a RouteConsumer, is read as a
			// TimedTrigger.
			case 15: {
				final CompositeDisposable disposables = new CompositeDisposable();

				disposables.add(((Observable) this.primary).subscribe());
				disposables.add(((ConfigBase) this.secondary).updates.map(FilterComparator.STATE_MAPPER)
						.subscribe(((TimedTrigger) this.tertiary).consumer));
				disposables.add(((TimedTrigger) this.tertiary).events().ofType(ZoomEvent.class)
						.map(LensTransforms.ZOOM_MAPPER)
						.subscribe(((ConfigBase) this.secondary).bridge.sink()));

				return disposables;
			}
			// Triggered events from the processor go to an observer, while a separate stream feeds
			// mapped states into the same processor's sink.
			case 16: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final Observable connections = (Observable) this.primary;
				final EventChannel processor = (FrameProcessor1) this.secondary;

				DisposableExtensions.addTo(connections.subscribe(), disposables);

				final Observable triggers = processor.events().ofType(TriggeredEvent.class).map(LensTransforms.TRIGGER_MAPPER);
				final CallbackObserver observer = new CallbackObserver<>(NoOpSupplier.INSTANCE, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				triggers.subscribeObserver(observer);
				DisposableExtensions.addTo(observer, disposables);
				DisposableExtensions.addTo(EmptyObservable3.EMPTY.compose(ThrowingItemDiffer.INSTANCE)
						.map(PredicateOperator.STATE_MAPPER)
						.subscribe(processor.sink()), disposables);

				return disposables;
			}
			// The component's frame stream is used twice: once flat-mapped over the requests
			// observable with index 4, and once mapped into the item source's sink.
			case 17: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final ComponentProvider3 component = (ComponentProvider3) this.primary;
				final EventChannel itemSource = (ItemSource2) this.secondary;
				final Observable requests = (Observable) this.tertiary;

				disposables.add(((FrameStream) component.provider).events()
						.compose(ProviderEventFilter.INSTANCE)
						.flatMap(new IndexedFlatMapper<>(requests, 4))
						.subscribe());

				final Observable items = itemSource.events().flatMap(com.belrorix.camerakit.internal.j7_2.w);
				final CallbackObserver observer = new CallbackObserver<>(NoOpSupplier.INSTANCE, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				items.subscribeObserver(observer);
				disposables.add(observer);
				disposables.add(((FrameStream) component.provider).events()
						.map(Emitter.PROVIDER_RESULT)
						.subscribe(itemSource.sink()));

				return disposables;
			}
			case 18: {
				final CompositeDisposable disposables = new CompositeDisposable();
				disposables.add(((Observable) this.primary).subscribe());

				final LensCoreConfig config = (LensCoreConfig) this.secondary;
				final EventChannel controlFactory = (ExternalControlFactory) this.tertiary;
				final ValueMapper2 controlFilter = ValueMapper2.CONTROL_FILTER;

				// Control and state streams start from the same CONTROL_FILTER and differ only in
				// mapper and ControlFlatMapper argument, 0 or 1.
				final Observable controls = controlFactory.events().filter(controlFilter).map(MultiFunction3.CONTROL_MAPPER);

				// Both subscribeOn and observeOn use the config's thread scheduler, so
				// subscription and delivery to the consumers happen on it.
				disposables.add(new FlatMappedObservable<>(controls, new ControlFlatMapper(config, 0))
						.subscribeOn(config.threads.scheduler())
						.observeOn(config.threads.scheduler())
						.subscribe(config.controlConsumer));

				final Observable states = controlFactory.events().filter(controlFilter).map(BinaryPredicate.STATE_MAPPER);

				disposables.add(new FlatMappedObservable<>(states, new ControlFlatMapper(config, 1))
						.subscribeOn(config.threads.scheduler())
						.observeOn(config.threads.scheduler())
						.subscribe(config.stateConsumer));

				// startWith emits CameraStreamSource.DEFAULT ahead of the first distinct asset
				// event, so the assets side has a value before any AssetEvent arrives.
				final Observable assets = Observable.merge(
						((ExternalControlFactory) this.tertiary).events().ofType(AssetEvent.class)
								.distinctUntilChanged()
								.startWith(CameraStreamSource.DEFAULT),
						((LensCoreConfig) this.secondary).channel.events().ofType(Checkable.class)
								.map(MultiFunction3.CHECK_MAPPER));
				final Observable shown = ((LensCoreConfig) this.secondary).channel.events()
						.ofType(ShownEvent.class).map(BinaryPredicate.SHOWN_MAPPER);

				// LatestCombiner joins shown events with the assets stream through COMBINER and
				// writes into the control factory's sink.
				disposables.add(new LatestCombiner<>(shown, ValueMapper2.COMBINER, assets).subscribe(((ExternalControlFactory) this.tertiary).sink()));

				final Observable externalRequests = ((ExternalControlFactory) this.tertiary).events()
						.filter(MultiFunctionMapper.REQUEST_FILTER);

				// External requests passing REQUEST_FILTER are flat-mapped through
				// LensRequestMapper and fed back into the same control factory they came from.
				disposables.add(externalRequests.flatMap(new LensRequestMapper((LensCoreConfig) this.secondary))
						.subscribe(((ExternalControlFactory) this.tertiary).sink()));

				return disposables;
			}
			// As in kind 4, the flat-map function receives this dispatcher, here together with the
			// factory.
			case 19: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final ViewModelFactory factory = (ViewModelFactory) this.primary;

				DisposableExtensions.addTo(EmptyObservable3.EMPTY.map(ScreenEventAdapter.INSTANCE)
						.distinctUntilChanged()
						.flatMap(new ValueWrapper<>(factory, this))
						.subscribe(), disposables);

				return disposables;
			}
			// The component's provider must be a TimeUnit2; map invokes DispatchCallback for each
			// update, and the empty subscribe leaves the mapped values unconsumed.
			case 20: {
				final CompositeDisposable disposables = new CompositeDisposable();
				final ComponentProvider3 component = (ComponentProvider3) this.secondary;

				disposables.add(((Observable) this.primary).subscribe());

				final Observable updates = ((TimeUnit2) component.provider).updates;

				disposables.add(updates.map(new DispatchCallback(component, (ResultSource) this.tertiary)).subscribe());

				return disposables;
			}
			// Only kind 21 reaches this branch, since kinds 0 to 20 each have a case. Tertiary,
			// passed as a ResultHolderSource, is read as a ResultHolder, and its tap events
			// passing ThrowingMapper(25) go back to the switchable function.
			default: {
				final CompositeDisposable disposables = new CompositeDisposable();
				disposables.add(((Observable) this.primary).subscribe());

				final Observable results = ((SwitchableFunction) this.secondary).events()
						.flatMap(new ResultMapper(ResultMapper4.INSTANCE, 3));
				final ValueConsumer sink = ((ResultHolder) this.tertiary).sink();
				final CallbackObserver observer = new CallbackObserver<>(sink, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

				results.subscribeObserver(observer);
				disposables.add(observer);
				disposables.add(((ResultHolder) this.tertiary).events()
						.filter(new ThrowingMapper(25))
						.map(new TypeMatcher<>(TapEventHandler.class, 0))
						.map(BinaryPredicate.TAP_MAPPER)
						.subscribe(((SwitchableFunction) this.secondary).sink()));

				return disposables;
			}
		}
	}

	@Override
	public Observable observeResults() {
		// The dispatcher itself, not a stream built from its fields, is what observers of this
		// method receive.
		return ReactiveUtilsKt.fromSingleValue(this);
	}

	/**
	 * Every constructor stores its arguments in order with a distinct kind; the overload Java
	 * picks from the static argument types decides the branch each method later takes, so kinds 12
	 * and 15, which differ only in the third parameter type, are told apart by that type.
	 */
	public SourceDispatcher(final LensSource zm, final ProviderFactory s, final LensMapper2 tmp) {
		this.kind = 0;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final ProviderFactory s, final CameraLensCallback tmp) {
		this.kind = 1;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final LensHolder zm, final LensMapping s, final Observable tmp) {
		this.kind = 2;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final JobSource s, final JobBindings tmp) {
		this.kind = 3;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final SessionComponent zm, final Observable s, final LazyProvider3 tmp) {
		this.kind = 4;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final LensHolder zm, final ResultProvider s, final Observable tmp) {
		this.kind = 5;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final DurationConverter zm, final PersistenceRepository persistenceRepository, final ConfigurationRepository configurationRepository) {
		this.kind = 6;
		this.primary = zm;
		this.secondary = persistenceRepository;
		this.tertiary = configurationRepository;
	}

	public SourceDispatcher(final ComponentProvider3 zm, final LensRequestHandler s, final Observable tmp) {
		this.kind = 7;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final ProviderFactory s, final LensCoreHolder tmp) {
		this.kind = 8;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final ViewModelSource2 zm, final FrameProcessor s, final ProviderFactory tmp) {
		this.kind = 9;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final ComponentProvider3 zm, final Observable s, final LensCoreRef tmp) {
		this.kind = 10;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final FrameStream zm, final ListenerProvider s, final Observable tmp) {
		this.kind = 11;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final ConfigBase s, final OpComponent tmp) {
		this.kind = 12;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final ProviderFactory zm, final Observable s, final FrameProcessor tmp) {
		this.kind = 13;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final KeyHandler s, final ComponentProvider3 tmp) {
		this.kind = 14;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final ConfigBase s, final RouteConsumer tmp) {
		this.kind = 15;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final FrameProcessor1 s, final ConfigProvider tmp) {
		this.kind = 16;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final ComponentProvider3 zm, final ItemSource2 s, final Observable tmp) {
		this.kind = 17;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final LensCoreConfig s, final ExternalControlFactory tmp) {
		this.kind = 18;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final ViewModelFactory zm, final Observable s, final ResponseConverter tmp) {
		this.kind = 19;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final ComponentProvider3 s, final ResultSource tmp) {
		this.kind = 20;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}

	public SourceDispatcher(final Observable zm, final SwitchableFunction s, final ResultHolderSource tmp) {
		this.kind = 21;
		this.primary = zm;
		this.secondary = s;
		this.tertiary = tmp;
	}
}
