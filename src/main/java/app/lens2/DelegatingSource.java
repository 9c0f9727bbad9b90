/*
 * Adapts an Observable to ResultSource. observeResults emits this object itself as a single value.
 * getController starts the wrapped stream by subscribing to it and returns that subscription's
 * Disposable. The kind value is stored, but each branch of both switches does the same work.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public final class DelegatingSource implements ResultSource {
    public final int kind;
    public final Observable<Object> source;

    public DelegatingSource(Observable observable, int i) {
        this.kind = i;
        if (i != 1) {
            this.source = observable;
        } else {
            this.source = observable;
        }
    }

    @Override
    public Observable observeResults() {
        switch (this.kind) {
            case 0:
                return ReactiveUtilsKt.fromSingleValue(this);
            case 1:
                return ReactiveUtilsKt.fromSingleValue(this);
            default:
                return ReactiveUtilsKt.fromSingleValue(this);
        }
    }

    @Override
    public Disposable getController() {
        switch (this.kind) {
            case 0:
                // Subscribes with no handlers, so each call opens a separate subscription to the
                // source.
                return this.source.subscribe();
            case 1:
                return this.source.subscribe();
            default:
                return this.source.subscribe();
        }
    }
}
