/*
 * Serves an HTTP-style resource from a cache as an observable. apply2 ignores its argument and
 * wraps a fresh copy of this subscriber in a SourceObservable2. subscribe looks up a cache entry
 * by the resource's cacheKey. On a hit it attaches a disposable that closes the entry, then emits
 * one ResourceResponse read from that entry. On a miss nothing is emitted, and neither path
 * signals completion here.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

public final class HttpResourceSubscriber implements IoFunction, ObservableOnSubscribe {
    public final RequestRouter client;
    public final SourceWrapper httpResource;
    public final Transformer6 payload;

    /**
     * The int argument is not stored, so every constructed copy behaves the same.
     */
    public HttpResourceSubscriber(RequestRouter requestRouter,
            SourceWrapper readable, Transformer6 byteBuffer, int i) {
        this.client = requestRouter;
        this.httpResource = readable;
        this.payload = byteBuffer;
    }

    @Override
    public Object apply2(Object obj) {
        RequestRouter client = this.client;
        SourceWrapper readable = this.httpResource;
        Transformer6 byteBuffer = this.payload;
        return new SourceObservable2<>(
                new HttpResourceSubscriber(client, readable,
                        byteBuffer, 1));
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        RequestRouter client = this.client;
        SourceWrapper readable = this.httpResource;
        Transformer6 byteBuffer = this.payload;
        // Requires the resource to be a ResolvableUri and, further down, the emitter to be a
        // SafeSubscriber; otherwise the casts throw ClassCastException.
        CacheEntry entry = client.scheduler.lookup(
                ((ResolvableUri) readable).cacheKey);
        if (entry != null) {
            EntryCloser closer = new EntryCloser(entry);
            RunnableConsumer done = new RunnableConsumer(closer);
            SafeSubscriber emitter = (SafeSubscriber) observableEmitter;
            // Attaching the closer before onNext ties the cache entry's lifetime to this
            // subscription rather than to the emitted response.
            DisposableHelper.set(emitter, done);
            UriDataSource source = new UriDataSource(entry,
                    readable.getSource());
            emitter.onNext(new ResourceResponse(source,
                    readable.getSource(),
                    byteBuffer));
        }
    }
}
