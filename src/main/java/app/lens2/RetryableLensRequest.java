/*
 * Result source that, once its controller is taken, flat-maps every LensCore2 from source through
 * LensStreamSource.
 */
package app.lens2;

import location.LocationSource;
import location.LocationSourceFactory;

public final class RetryableLensRequest implements LocationSource, ResultSource {
    public final LocationSourceFactory<Object> emitter;
    public final Observable<LensCore2> source;

    public RetryableLensRequest(LocationSourceFactory<Object> emitter, Observable<LensCore2> source) {
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public Observable<Object> observeResults() {
        return common.ReactiveUtilsKt.asObservable(this);
    }

    @Override
    public Disposable getController() {
        // Subscribes with no handlers; the returned Disposable is the only way to stop the stream.
        return this.source.flatMap(new LensStreamSource(this,
                0)).subscribe();
    }
}
