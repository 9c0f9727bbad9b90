/*
 * Flowable operator that maps each item through mapper and picks its subscriber by mode. Mode 0
 * uses FlatMapCompletableSubscriber and mode 1 uses FlatMapOneSubscriber. Any other mode,
 * including the 2 set by the four-argument constructor, uses a SwitchMapSubscriber.
 */
package app.lens2;

public final class OperatorFilter<T> extends AbstractSourceMapping<T, T> {

    public final IoFunction<? super T, ? extends Marker6> mapper;

    public final boolean delayErrors;

    public final int limit;

    public final int mode;

    public OperatorFilter(final Flowable<T> flowable, final IoFunction<? super T, ? extends Marker6> mapper, final boolean delayErrors, final int limit, final int mode) {

        super(flowable);

        this.mode = mode;

        this.mapper = mapper;

        this.delayErrors = delayErrors;

        this.limit = limit;
    }

    @Override
    public void subscribeActual(final Subscriber2<? super T> subscriber) {

        switch (this.mode) {
            default: {

                // The switch subscriber is attached to the source only when tryScalarFlatMap
                // returns false.
                if (!FlowUtilsKt.tryScalarFlatMap(this.source, subscriber, (IoFunction) this.mapper)) {

                    // Here limit comes before delayErrors, the reverse of the argument order for
                    // the other two subscribers.
                    this.source.subscribe(new SwitchMapSubscriber(subscriber, (IoFunction) this.mapper, this.limit, this.delayErrors));
                }

                break;
            }
            case 1: {

                this.source.subscribe(new FlatMapOneSubscriber(subscriber, (IoFunction) this.mapper, this.delayErrors, this.limit));

                break;
            }
            case 0: {

                this.source.subscribe(new FlatMapCompletableSubscriber<>(subscriber, this.mapper, this.delayErrors, this.limit));

                break;
            }
        }
    }

    /**
     * Fixes mode at 2 and takes limit before delayErrors.
     */
    public OperatorFilter(final Flowable<T> flowable, final IoFunction<? super T, ? extends Marker6> mapper, final int limit, final boolean delayErrors) {

        super(flowable);

        this.mapper = mapper;

        this.delayErrors = delayErrors;

        this.limit = limit;

        this.mode = 2;
    }
}
