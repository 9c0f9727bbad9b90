/*
 * An Observable that picks one of five subscription paths when it is constructed. Each constructor
 * stores a kind number in switchType, plus a source and a mapper kept as plain Objects.
 * subscribeActual switches on that number and casts the two fields back, so the constructor used
 * decides which casts must later succeed. Kind 4, the default branch, maps the stored value to a
 * source at subscribe time.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableAdapter2<T, R> extends Observable<R> {

    // Selects which kind of source subscribeActual subscribes to.
    public final int switchType;
    public final Object source;
    public final Object mapper;

    /**
     * Kind 4: a plain value mapped to an Subscribable2 when subscribed.
     */
    public ObservableAdapter2(Object value, IoFunction mapper) {
        super();
        this.switchType = 4;
        this.source = value;
        this.mapper = mapper;
    }

    /**
     * Kind 1: singlesMap is cast to Completable when subscribed and api to Subscribable2, so the
     * object passed here must also be a Completable.
     */
    public ObservableAdapter2(Marker6 singlesMap, Subscribable2 api) {
        super();
        this.switchType = 1;
        this.source = singlesMap;
        this.mapper = api;
    }


    public ObservableAdapter2(Subscribable2 singles, IoFunction source) {
        super();
        this.switchType = 0;
        this.source = singles;
        this.mapper = source;
    }

    /**
     * Kind 3: single is cast to Observable2 when subscribed.
     */
    public ObservableAdapter2(TypedMarker3 single, IoFunction maybe) {
        super();
        this.switchType = 3;
        this.source = single;
        this.mapper = maybe;
    }

    /**
     * Kind 2: items from source pass through a MappedObserver built with this mapper.
     */
    public ObservableAdapter2(Observable source, LatestValueObserver mapper) {
        super();
        this.switchType = 2;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.switchType) {
            case 0: {
                // The source's one value comes as onNext: mapped to a source whose items are relayed.
                ((Subscribable2) this.source).subscribe(new FlatMappingObserver(observer, (IoFunction) this.mapper));
                break;
            }
            // The observer receives the ObserverSubscriber through onSubscribe before the source
            // is subscribed; kind 3 keeps the same order.
            case 1: {
                ObserverSubscriber map = new ObserverSubscriber(observer, (Subscribable2) this.mapper);
                observer.onSubscribe(map);
                ((Completable) this.source).subscribe(map);
                break;
            }
            case 2: {
                ((Observable) this.source).subscribe(new MappedObserver(observer, (LatestValueObserver) this.mapper));
                break;
            }
            case 3: {
                FlatMapSubscriber4 flatMapMaybeObserver = new FlatMapSubscriber4(observer, (IoFunction) this.mapper, 1);
                observer.onSubscribe(flatMapMaybeObserver);
                ((Observable2) this.source).subscribe(flatMapMaybeObserver);
                break;
            }
            default: {
                // Maps the single value to a source; a callable source is read directly.
                Subscribable2 subscribable;
                com.belrorix.camerakit.internal.EmptyDisposable emptyDisposable = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
                // A throwing mapper ends here, and so does a null result, which requireNonNull
                // turns into a NullPointerException inside the same try. The observer gets
                // onSubscribe(EMPTY) and then onError, so it has a disposable before the error
                // arrives.
                try {
                    Object mapped = ((IoFunction) this.mapper).apply2(this.source);
                    Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                    subscribable = (Subscribable2) mapped;
                } catch (Throwable throwable) {
                    observer.onSubscribe(emptyDisposable);
                    observer.onError(throwable);
                    return;
                }
                // A Callable source is read at once instead of being subscribed. A null item means
                // empty, so the observer sees only onSubscribe and onComplete; a non-null item is
                // emitted once through ScalarSubscription.run.
                boolean isCallable = subscribable instanceof Callable;
                Object item;
                if (!isCallable) {
                    subscribable.subscribe(observer);
                    break;
                }
                try {
                    item = ((Callable) subscribable).call();
                } catch (Throwable throwable2) {
                    // The throwable goes to rethrowIfFatal first; if that returns, the error is
                    // delivered after onSubscribe, as in the mapper failure path.
                    ReactiveUtilsKt.rethrowIfFatal(throwable2);
                    observer.onSubscribe(emptyDisposable);
                    observer.onError(throwable2);
                    break;
                }
                if (item == null) {
                    observer.onSubscribe(emptyDisposable);
                    observer.onComplete();
                } else {
                    ScalarSubscription scalar = new ScalarSubscription(observer, item);
                    observer.onSubscribe(scalar);
                    scalar.run();
                }
            }
        }
    }
}
