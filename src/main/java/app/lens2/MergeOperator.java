package app.lens2;

/**
 * flatMap: maps each item to a source and merges the items of the sources, at most maxConcurrency
 * of them subscribed at once.
 */
public final class MergeOperator<T, U> extends SourceOperator2<T, U> {
    public final IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;

    public MergeOperator(Subscribable2<T> source, IoFunction<? super T, ? extends Subscribable2<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(LensObserver2<? super U> observer) {
        this.source.subscribe(new FlatMapSubscriber2<>(observer, this.mapper, this.delayErrors, this.maxConcurrency, this.bufferSize));
    }
}
