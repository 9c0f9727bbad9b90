/*
 * Flowable that, on subscription, wraps the downstream subscriber in one of two inner subscribers
 * chosen by operatorType and subscribes that wrapper to the source. Type 0 uses
 * FlatMapMaybeSubscriber, and every other value uses SwitchMapSingleSubscriber. Both receive the
 * same mapper and delayErrors flag.
 */
package app.lens2;

public final class FlatMapOperator2<T, R> extends Flowable<R> {
    public final Flowable<T> source;
    public final IoFunction<? super T, ?> mapper;
    public final boolean delayErrors;
    public final int operatorType;

    public FlatMapOperator2(Flowable flowable, IoFunction function, boolean delayErrors, int operatorType) {
        this.operatorType = operatorType;
        // Both branches assign the same fields, so operatorType matters only in subscribeActual.
        switch (operatorType) {
            case 1:
                this.source = flowable;
                this.mapper = function;
                this.delayErrors = delayErrors;
                break;
            default:
                this.source = flowable;
                this.mapper = function;
                this.delayErrors = delayErrors;
                break;
        }
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        switch (this.operatorType) {
            case 0:
                this.source.subscribe(new FlatMapMaybeSubscriber(subscriber, this.mapper, this.delayErrors));
                break;
            default:
                this.source.subscribe(new SwitchMapSingleSubscriber(subscriber, this.mapper, this.delayErrors));
                break;
        }
    }
}
