/*
 * Flat-maps each item of a source stream into inner streams. It first tries a scalar shortcut.
 * Otherwise it subscribes the source with a subscriber chosen by error mode. Ordinals 1 and 2 both
 * build the delaying subscriber and differ only in its boolean flag, while any other ordinal gets
 * the plain flat-map subscriber.
 */
package app.lens2;

public final class FlatMapOperator4<T, R> extends AbstractSourceMapping<T, R> {
    public final IoFunction<? super T, ? extends Subscribable<? extends R>> mapper;
    public final int maxConcurrency;
    public final com.belrorix.camerakit.internal.ErrorMode errorMode;

    public FlatMapOperator4(
            Flowable<T> source,
            IoFunction<? super T, ? extends Subscribable<? extends R>> mapper,
            int maxConcurrency,
            com.belrorix.camerakit.internal.ErrorMode errorMode) {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> actual) {
        // When the shortcut helper reports that it handled the subscription, returning here keeps
        // the source from being subscribed a second time.
        if (FlowUtilsKt.tryScalarFlatMap(this.source, actual, this.mapper)) {
            return;
        }

        Flowable<T> source = this.source;
        IoFunction mapper = this.mapper;
        int concurrency = this.maxConcurrency;
        // The mode is read by ordinal, so reordering the enum's constants changes which subscriber
        // gets built.
        int mode = this.errorMode.ordinal();

        FlowSubscriber subscriber;
        if (mode == 1) {
            subscriber = new DelayErrorSubscriber(actual, mapper, concurrency, false);
        } else if (mode == 2) {
            subscriber = new DelayErrorSubscriber(actual, mapper, concurrency, true);
        } else {
            subscriber = new FlatMapSubscriber(actual, mapper, concurrency);
        }

        source.subscribe(subscriber);
    }
}
