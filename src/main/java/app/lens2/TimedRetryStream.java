/*
 * Runs a feedback loop with a use case. Its outputs are mapped, filtered and shared, then switched
 * and wrapped with the source stream. That stream is split into badge-click events and
 * empty-carousel states that go back into the use case's inputs, and it is also paired with the
 * shared outputs for DispatchConsumer3. getController returns both subscriptions in one
 * CompositeDisposable.
 */
package app.lens2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.support.ObservableBindingKt;
import threading.DefaultExecutorFactory;

public final class TimedRetryStream implements ResultSource {
    public final Observable<ItemConsumer> source;
    public final CarouselTransformer<BaseEvent3, BaseEvent3> mapper;
    public final CoreResponseCallback provider;
    public final SchedulerProvider2 scheduler;

    public TimedRetryStream(Observable<ItemConsumer> source, CarouselTransformer<BaseEvent3, BaseEvent3> mapper, CoreResponseCallback provider, SchedulerProvider2 scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.provider = provider;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<Object> observeResults() {
        return common.ReactiveUtilsKt.asObservable(this);
    }

    @Override
    public Disposable getController() {

        CompositeDisposable disposables = new CompositeDisposable();
        // provider must be a SponsoredSlugUseCase, or this cast and the later getInputs cast throw
        // ClassCastException.
        Observable o = ((SponsoredSlugUseCase) this.provider).getOutputs();
        o = o.map(PipelineStep2.STEP_9);
        o = o.compose(this.mapper);
        o = o.filter(LensTransforms.TO_VIEW_STUB);
        // publish().refCount() lets the switchMap branch and the pairing below read one published
        // stream of outputs.
        o = o.publish();
        Observable sharedOutputs = ((ConnectableObservable) o).refCount();

        Observable<ItemConsumer> addrSrc = this.source;
        o = sharedOutputs.switchMap(DispatchFunction2.NOT_UPDATE_FILTER);
        // Throws NullPointerException early when source is null, before it is wrapped with the
        // switched stream.
        Objects.requireNonNull(addrSrc);
        o = new TakeUntilObservable(addrSrc, o);
        Observable takeUntil = o;

        o = takeUntil.observeOn(this.scheduler.getRenderScheduler());
        // regions feeds two filtered branches, and each one subscribes to it separately through
        // the merge below.
        Observable regions = o.flatMap(LensFilterOperator.KIND_7);
        DefaultExecutorFactory executorFactory = new DefaultExecutorFactory(10);

        Observable o4 = regions.filter(executorFactory);

        var badgeClickedSource = ObservableBindingKt.withClassKey(BadgeClickedEvent.class, 0, o4);

        Observable b1 = badgeClickedSource.map(FunctionSelector.WRAP_LENS_SOURCE);

        TypedDispatcher stateDispatcher = new TypedDispatcher(6);

        Observable o5 = regions.filter(stateDispatcher);

        // Empty-carousel states must arrive within 3000 ms, timed on the lenses scheduler; a
        // timeout error travels through the merge to ERROR_CONSUMER.
        var s = ObservableBindingKt.withClassKey(EmptyCarouselState2.class, 0, o5)
                .timeout(3000L, TimeUnit.MILLISECONDS, this.scheduler.getLensesScheduler())
                .map(ConverterRegistry.RESULT_TO_ENUM);

        Observable s2 = Observable.merge(b1, s);

        // Merged results return to the use case's inputs, closing the loop.
        ValueConsumer outputs = ((SponsoredSlugUseCase) this.provider).getInputs();
        ValueConsumer<Throwable> onError = Functions.ERROR_CONSUMER;
        Action onComplete = Functions.EMPTY_ACTION;
        ValueConsumer<Object> onEventReceived = Functions.EMPTY_CONSUMER;
        var singleDisposable = s2.subscribe(outputs, onError, onComplete, onEventReceived);
        disposables.add(singleDisposable);


        Observable combined = common.ReactiveUtilsKt.combinePairs(takeUntil, sharedOutputs);
        combined = combined.observeOn(this.scheduler.getRenderScheduler());

        var combinedDisposable = combined.subscribe(DispatchConsumer3.variant6, onError, onComplete, onEventReceived);
        disposables.add(combinedDisposable);

        return disposables;
    }
}
