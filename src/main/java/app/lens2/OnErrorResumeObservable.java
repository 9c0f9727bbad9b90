/*
 * Operator that subscribes to its source through one of three observers chosen by variant, each
 * given the downstream, resumeFunction and delayError.
 */
package app.lens2;

public final class OnErrorResumeObservable<T> extends SourceOperator2<T, T> {

    public final IoFunction resumeFunction;

    public final boolean delayError;
    public final int variant;

    public OnErrorResumeObservable(
            Subscribable2<T> source,
            IoFunction resumeFunction,
            boolean delayError,
            int variant) {
        super(source);
        this.variant = variant;
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> t) {
        switch (variant) {
            case 0: {
                ErrorResumeObserver<T> parent = new ErrorResumeObserver<T>(t, resumeFunction, delayError);
                // Only variant 0 hands a subscription to the downstream here, and does so before
                // the source is subscribed; the other variants make no onSubscribe call in this
                // method.
                t.onSubscribe(parent.subscription);
                source.subscribe(parent);
                break;
            }
            case 1:
                source.subscribe(new FlatMapCompletableObserver<T>(t, resumeFunction, delayError));
                break;
            // Any variant other than 0 or 1 falls through to FlatMapSingleObserver.
            default: {
                source.subscribe(new FlatMapSingleObserver<T, T>(t, resumeFunction, delayError));
            }
        }
    }

}
