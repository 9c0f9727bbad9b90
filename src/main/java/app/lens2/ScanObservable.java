/*
 * Scan-style observable that can wrap either of two source types. It stores the source and a seed,
 * then at subscription wraps the observer in a subscriber that applies the accumulator, choosing
 * the subscriber by which constructor built the instance.
 */
package app.lens2;

public final class ScanObservable<T, R> extends Observable<R> {
    public final Combiner<R, ? super T, R> accumulator;
    /**
     * Holds the upstream source; its real type follows the source field.
     */
    public final Object mode;
    public final R seed;
    /**
     * Type tag rather than a source: 1 means mode is a Subscribable, 0 means a Subscribable2.
     */
    public final int source;

    public ScanObservable(final Subscribable source, final Object seed, final Combiner accumulator) {
        super();
        this.source = 1;
        this.mode = source;
        this.seed = (R) seed;
        this.accumulator = accumulator;
    }

    public ScanObservable(final Subscribable2 source, final Object seed, final Combiner accumulator) {
        super();
        this.source = 0;
        this.mode = source;
        this.seed = (R) seed;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(final LensObserver2 observer3) {
        // 0 subscribes an OperatorObserver to the Subscribable2; every other value subscribes a
        // ReduceSubscriber to the Subscribable.
        switch (this.source) {
            default: {
                ((Subscribable)this.mode).subscribe(new ReduceSubscriber<>(observer3, this.accumulator, this.seed));
                return;
            }
            case 0: {
                ((Subscribable2)this.mode).subscribe(new OperatorObserver<>(observer3, this.accumulator, this.seed));
                return;
            }
        }
    }
}
