/*
 * Adapts a Subscribable2 into an Observable2. On each subscription it wraps the downstream
 * observer in one of two observer types, chosen by kind.
 */
package app.lens2;

public final class SourceAdapter<T> extends Observable2<T> {
    public final int kind;
    public final Subscribable2<T> source;

    public SourceAdapter(Subscribable2<T> subscribable2, int i) {
        super();
        this.kind = i;
        // The switch has only a default branch, so every kind stores the source in the same way.
        switch (i) {
            default:
                this.source = subscribable2;
                return;
        }
    }

    @Override // app.lens2.Observable2
    public void subscribeActual(Observer observer) {
        // kind 0 wraps the observer in BufferingObserver; any other value wraps it in
        // FusedObserver.
        switch (this.kind) {
            case 0:
                this.source.subscribe(new BufferingObserver<>(observer));
                return;
            default:
                this.source.subscribe(new FusedObserver<>(observer));
                return;
        }
    }
}
