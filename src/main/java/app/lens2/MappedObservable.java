/*
 * Observable that subscribes to its source through a wrapper observer which applies the mapper.
 * Mode 0 uses MappingObserver, and any other mode uses FlatMappingObserver.
 */
package app.lens2;

public final class MappedObservable<T, R> extends Observable<R> {
    public final int mode;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final Subscribable2<? extends T> source;

    public MappedObservable(Subscribable2 source, IoFunction mapper, int i) {
        this.mode = i;
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        // The mode is fixed at construction, so every subscription uses the same wrapper type.
        switch (this.mode) {
            case 0:
                this.source.subscribe(new MappingObserver<>(observer, this.mapper));
                return;
            default:
                this.source.subscribe(new FlatMappingObserver(observer, this.mapper));
                return;
        }
    }
}
