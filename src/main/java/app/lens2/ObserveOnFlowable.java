package app.lens2;

/** Flowable.observeOn: the values and the end of the stream reach the subscriber on the scheduler's worker. */
public final class ObserveOnFlowable<T> extends AbstractSourceMapping<T, T> {
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int prefetch;

    public ObserveOnFlowable(Flowable<T> source, Scheduler scheduler, boolean delayError, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        this.source.subscribe(new ObserveOnSubscriber<>(subscriber, this.scheduler.createWorker(), this.delayError, this.prefetch));
    }
}
