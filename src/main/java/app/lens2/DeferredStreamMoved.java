/*
 * Starts one of several long-lived reactive subscriptions, chosen by kind, each built from the
 * objects held in payload, and returns the Disposable that stops it. Each constructor fixes kind
 * and payload together (10, 6, 8 and 7 here), and launch() casts payload to the type that its kind
 * expects, so a payload of any other type fails with ClassCastException. Several cases subscribe
 * with no consumer of their own, or with ignoring and empty callbacks, while cases 6, 9 and 10
 * hand each item to a consumer taken from the payload.
 */
package app.lens2;

// Moved out of DeferredStream.java (stays on build/excluded.txt): its kinds 0, 1 and 3-10 and default of
// launch() (read as getController()) with the constructors that make them, which need excluded or missing
// classes (ProviderFactory, ComponentProvider3/5, LazyProvider3, SessionSource, unnamed.*, app.suppliers ...).
// DeferredStream.java keeps the List constructor (kind 2), used by DeferredValue.
// The constructors of kinds 0, 1, 3, 4, 5 and 11 went back to DeferredStream.java (for ProviderFactory);
// their launch() cases are still here. So did kind 9's (SessionSource); its case reads
// session.kind, a field SessionSource lacks, and stays here.
import dispatch.SharedUtils;
import app.predicates.StatePredicates;
import app.suppliers.ConstantSupplier;

public final class DeferredStreamMoved {
    /**
     * Selects the branch of launch(); it is set only by a constructor, together with payload, and
     * never changes afterwards.
     */
    public final int kind;
    /**
     * Cast according to kind; its fields (primary, secondary, provider, extra, third, fourth and
     * so on) supply the sources, schedulers and consumers of that kind's pipeline.
     */
    public final Object payload;

    public Disposable launch() {
        switch (this.kind) {
            case 0: {
                // Builds two switchMap chains over the same primary stream that differ only in the
                // LensCoreMapper kind (0 and 1). Both go into one CompositeDisposable, so a single
                // dispose stops both.
                CompositeDisposable disposable = new CompositeDisposable();
                disposable.add(((Observable) ((ProviderFactory) this.payload).primary).switchMap(new LensCoreMapper((ProviderFactory) this.payload, 0)).subscribe());
                disposable.add(((Observable) ((ProviderFactory) this.payload).primary).switchMap(new LensCoreMapper((ProviderFactory) this.payload, 1)).subscribe());
                return disposable;
            }
            case 1: {
                // Only states that pass StatePredicates.ACTIVE, with consecutive repeats dropped,
                // reach the completable mapper, so it is not called again for an unchanged value.
                Observable states = ((StateOwnerImpl) (StateOwner) ((ProviderFactory) this.payload).primary).states
                    .filter(StatePredicates.ACTIVE)
                    .distinctUntilChanged();
                ProviderFactory factory = (ProviderFactory) this.payload;
                return states.switchMapCompletable(new ReactiveStateMapper(factory, 0)).subscribeCompletion();
            }
            case 3: {
                Objects.requireNonNull((ConverterContractImpl) (ConverterContract) ((ProviderFactory) this.payload).primary);
                return ((Observable) EmptyObservable3.EMPTY.map(SwitchMapper.mapper3).distinctUntilChanged())
                    .switchMap(new MultiFunction2((ProviderFactory) this.payload))
                    .subscribe();
            }
            case 4: {
                // Use cases are first mapped to states, and only then cast and checked against the
                // secondary source.
                Observable useCases = ((LensCallback2) ((ProviderFactory) this.payload).primary).observe().map(UseCaseMappers.TO_STATE);
                Objects.requireNonNull((ObserveStateSingleton) (LensSource2) ((ProviderFactory) this.payload).secondary);
                IgnoringConsumer onNext = IgnoringConsumer.INSTANCE;
                ValueConsumer onError = Functions.ERROR_CONSUMER;
                Action onComplete = Functions.EMPTY_ACTION;
                ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
                // onNext ignores items, errors go to Functions.ERROR_CONSUMER, and the ZipObserver
                // itself is returned as the Disposable that ends the subscription.
                ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
                useCases.subscribeObserver(observer);
                return observer;
            }
            case 5: {
                // Mapped through LensStateMappers.ACTIVE with repeats dropped, so
                // CallbackAdapter's switchMap runs once per change rather than once per emission.
                Observable lensStates = ((LensStateSource) ((ProviderFactory) this.payload).primary).observe()
                    .map(LensStateMappers.ACTIVE)
                    .distinctUntilChanged();
                return lensStates.switchMap(new CallbackAdapter((ProviderFactory) this.payload)).subscribe();
            }
            case 6:
                // Merges two streams derived from the provider. Subscription and delivery both
                // happen on the render scheduler of the SchedulerProvider2 held in extra, and each
                // item goes to source as a ValueConsumer.
                return ((Observable) ((ComponentProvider3) this.payload).provider)
                    .switchMap(PipelineStep2.WINDOW_STEP)
                    .switchMap(LensTransforms.WINDOW_TRANSFORM)
                    .mergeWith(((Observable) ((ComponentProvider3) this.payload).provider).switchMap(DispatchFunction2.WINDOW_DISPATCH))
                    .subscribeOn(((SchedulerProvider2) ((ComponentProvider3) this.payload).extra).getRenderScheduler())
                    .observeOn(((SchedulerProvider2) ((ComponentProvider3) this.payload).extra).getRenderScheduler())
                    .subscribeConsumer((ValueConsumer) ((ComponentProvider3) this.payload).source);
            case 7: {
                Observable visibilityChanges = ((Observable) ((LazyProvider3) this.payload).third)
                    .switchMap(PipelineStep2.VISIBILITY_STEP)
                    .map(LensTransforms.VISIBILITY_TRANSFORM);
                Observable lensesCount = ((LensCallback) ((LazyProvider3) this.payload).second)
                    .observe()
                    .ofType(DefaultSentinel.class);
                LazyProvider3 provider = (LazyProvider3) this.payload;
                // startWith(Boolean.FALSE) gives isFocused a value as soon as it is subscribed,
                // before any real focus change arrives.
                Observable<Boolean> isFocused = SharedUtils.withQualifiedSchedulers((Observable) provider.fourth, (SchedulerProvider2) provider.fifth)
                    .startWith(Boolean.FALSE);
                FocusCombiner spalidVampire2 = FocusCombiner.INSTANCE;
                // Combines the lens count with focus, filters the pair through FocusCombiner
                // (DelegatingFunction kind 12) and maps it, then joins the result with the
                // visibility changes before the final dispatch mapping.
                Observable spalidLenses = ReactiveUtilsKt.joinWith(
                        com.belrorix.camerakit.internal.MediaUtils.mapToIndexed(lensesCount, isFocused)
                            .filter(new DelegatingFunction(spalidVampire2, 12))
                            .map(SwitchedFunction.MAPPER),
                        visibilityChanges
                    )
                    .map(DispatchFunction2.VISIBILITY_DISPATCH);
                Objects.requireNonNull((DefaultLensVisibilityHandler) (LensVisibilityHandler) ((LazyProvider3) this.payload).first);
                IgnoringConsumer onNext = IgnoringConsumer.INSTANCE;
                ValueConsumer onError = Functions.ERROR_CONSUMER;
                Action onComplete = Functions.EMPTY_ACTION;
                ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
                ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
                spalidLenses.subscribeObserver(observer);
                return observer;
            }
            case 8: {
                Observable hasUseCase = ReactiveUtilsKt.asObservable(((LensCallback2) this.payload).observe());
                // Wraps the asObservable view of the use case with a second source, built from
                // only the first observe() item and passed through a MultiplexedCallback that is
                // bound to this object.
                return new ObservableFromSource<>(hasUseCase,
                                                ((LensCallback2) this.payload).observe().take(1L).switchMapSource(new MultiplexedCallback(this))).subscribe();
            }
            case 9: {
                SessionSource session = (SessionSource) this.payload;
                // Two chains feed the result: one driven by the paired repository and session
                // provider, and one driven by the repository alone. The LensChainMapper kind (0 or
                // 1) tells them apart.
                Observable combined = ReactiveUtilsKt.combinePairs(session.repository, session.sessionProvider);
                Observable mappedCombined = combined.switchMap(new LensChainMapper((SessionSource) this.payload, 0));
                SessionSource session1 = (SessionSource) this.payload;
                Observable mappedRepository = session1.repository.switchMap(new LensChainMapper(session1, 1));
                SessionSource session2 = (SessionSource) this.payload;
                Observable gate;
                // When the session is enabled, gate reduces two typed views of session.kind,
                // merged and de-duplicated, starting from OptionalValue.EMPTY, and shares that
                // reduction through replay(1).autoConnect(). When disabled, gate is a single
                // OptionalValue.EMPTY.
                if (session2.isEnabled) {
                    Observable states = com.belrorix.camerakit.internal.MediaUtils.mapToIndexed(session2.kind.observe().ofType(EmptyLensState.class),
                                                   ((SessionSource) this.payload).kind.observe().ofType(Signal.class))
                                          .map(LensOperator.MERGER)
                                          .distinctUntilChanged();
                    OptionalValue empty = OptionalValue.EMPTY;
                    MultiFunction3 contactAdder = MultiFunction3.REDUCER;
                    ConstantSupplier supplier = new ConstantSupplier(empty);
                    gate = new Combiner<>((Subscribable2) states, (Callable) supplier, (Reducer) contactAdder).replay(1).autoConnect();
                } else {
                    OptionalValue empty = OptionalValue.EMPTY;
                    gate = new ScalarSingle<>(empty);
                }

                // The merged lens chains are joined with gate, and each joined result goes to an
                // Observer2 bound to the session.
                Observable lensState = ReactiveUtilsKt.joinWith(mappedCombined.mergeWith(mappedRepository), gate);
                Observer2 onNext = new Observer2((SessionSource) this.payload);
                ValueConsumer onError = Functions.ERROR_CONSUMER;
                Action onComplete = Functions.EMPTY_ACTION;
                ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
                ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
                lensState.subscribeObserver(observer);
                return observer;
            }
            case 10: {
                // activeLens follows appearance changes, and transformBaseConfig follows actions
                // from the ActionListener in third. They are merged into one config stream.
                Observable appearances = ((Observable) ((ComponentProvider5) this.payload).primary).switchMap(DispatchFunction2.APPEARANCE_DISPATCH);
                Observable activeLens = appearances.switchMap(new AttachAppearanceMapper((ComponentProvider5) this.payload, 0));
                Observable actions = ((ActionListener) ((ComponentProvider5) this.payload).third).observe();
                Observable transformBaseConfig = actions.switchMap(new AttachAppearanceMapper((ComponentProvider5) this.payload, 1));

                Observable config = activeLens.mergeWith(transformBaseConfig);

                Object current = this.payload;
                // ActionRunnable is bound to the same payload. Subscription and delivery both run
                // on fourth's render scheduler, and second consumes the resulting items.
                Observable actionStream = new ObservableFromSource<>(config, new ActionRunnable((ComponentProvider5) current));
                Observable logActivationState = actionStream.subscribeOn(((SchedulerProvider2) ((ComponentProvider5) current).fourth).getRenderScheduler())
                    .observeOn(((SchedulerProvider2) ((ComponentProvider5) this.payload).fourth).getRenderScheduler());
                return logActivationState.subscribeConsumer((ValueConsumer) ((ComponentProvider5) this.payload).second);
            }
            // Any kind that has no case of its own ends here. It expects a ProviderFactory whose
            // primary is a ResultMapper11; the items are filtered, mapped and de-duplicated before
            // FlowLambda's switchMap.
            default:
                return ((Observable) ((ResultMapper11) ((ProviderFactory) this.payload).primary).observe()
                    .filter(MultiFunction3.PREDICATE)
                    .map(OperatorMapper.MAPPER)
                    .distinctUntilChanged())
                    .switchMap(new FlowLambda((ProviderFactory) this.payload, null))
                    .subscribe();
        }
    }

    /**
     * Kind 10: case 10 reads primary, second, third and fourth of this ComponentProvider5.
     */
    public DeferredStream(ComponentProvider5 summarySuggestionAttachment) {
        super();
        this.kind = 10;
        this.payload = summarySuggestionAttachment;
    }

    /**
     * Kind 6: case 6 reads provider, extra and source of this ComponentProvider3.
     */
    public DeferredStream(ComponentProvider3 categoryPageDecorator) {
        super();
        this.kind = 6;
        this.payload = categoryPageDecorator;
    }

    public DeferredStream(LensCallback2 cameraUseCase) {
        super();
        this.kind = 8;
        // Only this constructor checks its argument, so a null use case fails here with an
        // exception rather than later inside launch().
        Intrinsics.checkNotNull(cameraUseCase, "cameraUseCase");
        this.payload = cameraUseCase;
    }

    /**
     * Kind 7: case 7 reads all five slots of this LazyProvider3, first through fifth.
     */
    public DeferredStream(LazyProvider3 carouselRecyclerViewHolder) {
        super();
        this.kind = 7;
        this.payload = carouselRecyclerViewHolder;
    }
}
