package app.lens2;

/**
 * Flowable.onErrorReturn: an upstream error becomes one last value from the function, then
 * completion (MapOperator2's former mode 1).
 */
public final class OnErrorReturnFlowable<T> extends AbstractSourceMapping<T, T> {
    public final IoFunction<? super Throwable, ? extends T> mapper;

    public OnErrorReturnFlowable(Flowable<T> source, IoFunction<? super Throwable, ? extends T> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> t) {
        source.subscribe(new OnErrorReturnSubscriber(t, mapper));
    }
}
