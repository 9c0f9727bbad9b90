/*
 * Builds the controller subscription that pairs the upstream with processed lifecycle outputs and
 * handles the results on the render scheduler. getController maps and transforms the lifecycle
 * outputs, shares them and feeds them into combinePairs. Disposing the returned Disposable ends
 * the whole chain.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;

public final class ObservableCombiner implements ScopedSource {

    public final Observable<TvConsumer> upstream;
    public final Lifecycle scheduler;
    public final CarouselTransformer<BaseTransform, BaseTransform> mapper;
    public final SchedulerProvider2 config;

    public ObservableCombiner(
            Observable<TvConsumer> upstream,
            Lifecycle scheduler,
            CarouselTransformer<BaseTransform, BaseTransform> mapper,
            SchedulerProvider2 schedulerProvider) {
        this.upstream = upstream;
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.config = schedulerProvider;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // publish().refCount() lets the filter branch and the combinePairs input share one
        // subscription to the outputs chain.
        Observable outputs = this.scheduler
                .getOutputs()
                .map(SwitchMapper.mapper10)
                .compose(mapper)
                .publish()
                .refCount();

        Observable filteredOutputs = outputs
                .filter(SwitchableFunction.KIND_11);
        Objects.requireNonNull(upstream);

        // The upstream is wrapped together with the filtered outputs in TakeUntilObservable before
        // pairing. Results go to ConsumerAdapter7.VARIANT_2 and errors to the shared error
        // consumer.
        return ReactiveUtilsKt
                .combinePairs(new TakeUntilObservable<>(upstream, filteredOutputs), outputs)
                .observeOn(
                        config.getRenderScheduler()
                ).subscribe(
                        ConsumerAdapter7.VARIANT_2,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                );
    }
}
