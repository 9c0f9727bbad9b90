/*
 * A Completable that maps each item of a source Observable to a Marker6 through the mapper and
 * subscribes the given observer to the result.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class FilteredSource<T> extends Completable {
    public final Observable<T> source;
    public final IoFunction<? super T, ? extends Marker6> mapper;

    public FilteredSource(Observable<T> source, IoFunction<? super T, ? extends Marker6> marker6Flat, boolean flag) {
        this.source = source;
        this.mapper = marker6Flat;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        // The source gets a FlatMapObserver2 subscription only when this helper returns false, so
        // the two paths never both run.
        if (!RxUtilsKt.subscribeCallableCompletable(this.source, mapper, observer)) {
            this.source.subscribe(new FlatMapObserver2<>(observer, mapper, false));
        }
    }
}
