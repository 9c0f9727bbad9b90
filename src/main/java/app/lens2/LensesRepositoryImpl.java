/*
 * Wires lens unlock handling and output rendering for a repository. getController builds two
 * subscriptions and returns both in one CompositeDisposable. One turns UnlockClicked requests,
 * taken from the config stream, into values pushed back into the repository's outputsFlow. The
 * other combines the config stream with the mapped repository outputs on the render scheduler.
 * Nothing is subscribed until getController is called, and disposing its result tears down both
 * subscriptions.
 */
package app.lens2;

import app.support.ObservableBindingKt;
import performance.ConsoleLogger;
import common.ReactiveUtilsKt;

public final class LensesRepositoryImpl implements ComposableSource {

    public final Observable<LockedViewModelConsumer> configSource;
    public final LensProcessor repository;
    public final SchedulerProvider2 scheduler;
    public final CarouselTransformer<BaseWrapper, BaseWrapper> mapper;
    public final NotificationListener analytics;
    public final LensRepository logger;

    public LensesRepositoryImpl(Observable<LockedViewModelConsumer> configSource, LensProcessor repo, SchedulerProvider2 schedulers,
            CarouselTransformer<BaseWrapper, BaseWrapper> mapper, NotificationListener notificationListener, LensRepository lensRepository) {
        this.configSource = configSource;
        this.repository = repo;
        this.scheduler = schedulers;
        this.mapper = mapper;
        this.analytics = notificationListener;
        this.logger = lensRepository;
    }

    @Override
    public Observable<Object> observeResults() {
        // Exposes this repository itself as a single-value Observable.
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {

        CompositeDisposable disposables = new CompositeDisposable();

        // The repository must be an OutputBinding for this cast. Its outputs are mapped, passed
        // through the carousel transformer, prefixed with IdleState.INSTANCE so a first value
        // exists before any output, and shared so that one upstream subscription serves every
        // subscriber.
        Observable sharedOutputs = ((OutputBinding) this.repository).getOutputs()
                .map(ValueMapper2.VIDEO_SOURCE_MAPPER)
                .compose(this.mapper)
                .startWith(IdleState.INSTANCE)
                .share();

        // Config values are handled on the render scheduler, and switchMap keeps only the inner
        // stream of the latest value before filtering.
        Observable publishRequests = this.configSource.observeOn(this.scheduler.getRenderScheduler())
                .switchMap(MultiFunctionMapper.KIND_6)
                .filter(new ConsoleLogger(15));

        // Requests keyed by UnlockClicked.class go through two MappingFunctions bound to this,
        // with kinds 0 and 1, and the results are subscribed into the repository's outputsFlow.
        disposables.add(
                ObservableBindingKt.withClassKey(UnlockClicked.class, 0, publishRequests)
                        .switchMap(new MappingFunction(this, 0))
                        .map(new MappingFunction(this, 1))
                        .subscribe(((OutputBinding) this.repository).outputsFlow)
        );
        Observable combined =
                ReactiveUtilsKt.combinePairs(this.configSource, sharedOutputs)
                        .observeOn(this.scheduler.getRenderScheduler());
        // Values go to HANDLER_7, while errors, completion and subscription use the shared default
        // handlers from Functions.
        LambdaObserver consumerDisposable =
                new LambdaObserver<>(SwitchingConsumer.HANDLER_7, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
        combined.subscribe(consumerDisposable);

        // Both subscriptions sit in one CompositeDisposable, so disposing the returned controller
        // stops both.
        disposables.add(consumerDisposable);
        return disposables;
    }
}
