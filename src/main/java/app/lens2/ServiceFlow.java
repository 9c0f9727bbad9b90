/*
 * Holds a source stream, a clock, a carousel transformer and a scheduler, and connects them only
 * when getController is called. The clock must be a Bundle2. Its observed values go through r0, o0
 * and mapper to form carousels, which are paired with source and handled on the render scheduler
 * by SwitchingConsumer.HANDLER_5. A second subscription feeds EmptyStub into the clock's consumer.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public final class ServiceFlow implements ExtendedContract {
    public final Observable<ConsumerOfEvents> source;
    public final PairMapper clock;
    public final CarouselTransformer<AbstractRecord, AbstractRecord> mapper;
    public final SchedulerProvider2 scheduler;

    public ServiceFlow(
            Observable<ConsumerOfEvents> source,
            PairMapper clock,
            CarouselTransformer<AbstractRecord, AbstractRecord> mapper,
            SchedulerProvider2 scheduler
    ) {
        this.source = source;
        this.clock = clock;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<Object> observeResults() {
        // Emits this object itself as the single value.
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // Both subscriptions go into one CompositeDisposable, so disposing the result stops both.
        // Each call starts new ones, and the caller owns them.
        CompositeDisposable result = new CompositeDisposable();

        Observable<AbstractRecord> carousels = ((Bundle2) clock)
                .observe()
                .r0(new DelegatingFunction(ResultMapper2.INSTANCE, 21))
                .o0(HideTouchModel.INSTANCE)
                .G(mapper);

        Disposable subscription = ReactiveUtilsKt
                .combinePairs(source, carousels)
                .H(scheduler.getRenderScheduler())
                .K(
                        SwitchingConsumer.HANDLER_5,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                );
        result.add(subscription);

        Disposable timer = new ObservableSourceWrapper<>(EmptyStub.INSTANCE)
                .subscribe(((Bundle2) clock).getConsumer(), Functions.ON_ERROR_MISSING);
        result.add(timer);

        return result;
    }
}
