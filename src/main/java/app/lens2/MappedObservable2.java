package app.lens2;

public final class MappedObservable2<T> extends FlowableBase implements Mappable<T> {
    public final Subscribable2<T> source;
    public final IoFunction<? super T, ? extends Publisher> mapper;

    public MappedObservable2(Subscribable2<T> source, IoFunction<? super T, ? extends Publisher> mapper, boolean flag) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override // app.lens2.Mappable
    public Observable<T> asFlowable() {
        return new OnErrorResumeObservable<>(this.source, this.mapper, false, 1);
    }

    @Override // app.lens2.FlowableBase
    public void subscribeActual(CompletableObserver2 observer) {
        this.source.subscribe(new CompletableFlatMapNoDelaySubscriber<>(observer, this.mapper, false));
    }
}
