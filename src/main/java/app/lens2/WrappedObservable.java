// Missing from the first commit; needed by DefaultLensesComponent, which wraps its shared lens loading
// latency stream and its device orientation source (an ObservableOnSubscribe) in one.
package app.lens2;

/**
 * The tree's ObservableSourceWrapper kind 0 under the caller's name: it subscribes observers to the
 * stream it wraps and hides the stream's own type. Over an ObservableOnSubscribe it wraps the stream
 * that SourceObservable2 (its kind 5, the tree's create) makes of it, which runs the source's subscribe
 * with an emitter for each observer.
 */
public class WrappedObservable<T> extends ObservableSourceWrapper<T> {
    public WrappedObservable(Subscribable2<T> source) {
        super(source);
    }

    public WrappedObservable(ObservableOnSubscribe<T> source) {
        super((Subscribable2<T>) new SourceObservable2<T>(source));
    }
}
