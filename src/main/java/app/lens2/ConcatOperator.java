/*
 * Combines a source with a second source in one of two ways chosen by mode at construction: mode 0
 * routes the source through an EmptyFallbackObserver that holds the other source, and any other
 * mode feeds both sources into one WithOtherObserver.
 */
package app.lens2;

public final class ConcatOperator<T> extends SourceOperator2<T, T> {
    public final int mode;
    public final Subscribable2<? extends T> otherSource;

    public ConcatOperator(Subscribable2 source, Subscribable2 otherSource, int i) {
        super(source);
        this.mode = i;
        this.otherSource = otherSource;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.mode) {
            case 0:
                EmptyFallbackObserver fallbackObserver = new EmptyFallbackObserver(observer, this.otherSource);
                // The downstream observer receives the fallback's disposable before the source is
                // subscribed.
                observer.onSubscribe(fallbackObserver.disposable);
                this.source.subscribe(fallbackObserver);
                return;
            default:
                WithOtherObserver withOtherObserver = new WithOtherObserver(observer);
                observer.onSubscribe(withOtherObserver);
                // The other source is subscribed first, so its observer is attached before the
                // main source starts emitting.
                this.otherSource.subscribe(withOtherObserver.otherObserver);
                this.source.subscribe(withOtherObserver);
                return;
        }
    }
}
