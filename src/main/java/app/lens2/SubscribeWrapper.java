/*
 * Observable that subscribes to a stored source, wrapping each downstream observer together with a
 * stored Action.
 */
package app.lens2;

public final class SubscribeWrapper<T> extends  Observable<T> {

    public final int mode;
    public final Action scheduler;
    public final Subscribable2<T> source;

    public SubscribeWrapper(Subscribable2 singleSource, Action action, int i) {
        mode = i;
        // Both branches store the same source and action; the mode only changes behavior at
        // subscription.
        if (i != 1) {
            source = singleSource;
            scheduler = action;
        } else {
            source = singleSource;
            scheduler = action;
        }
    }

    // Mode 0 wraps the observer in a CallbackObserver, any other mode in a GuardedSubscriber2.
    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (mode) {
            case 0:
                // Here the observer and action go to an OperatorObserver, with
                // Functions.EMPTY_CONSUMER as its middle argument.
                source.subscribe(new OperatorObserver(observer, Functions.EMPTY_CONSUMER, scheduler));
                return;
            default:
                source.subscribe(new GuardedSubscriber2(observer, scheduler));
                return;
        }
    }
}
