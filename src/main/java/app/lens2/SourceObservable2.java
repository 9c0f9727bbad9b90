/*
 * Observable that adapts one of ten source types, chosen by constructor overload, into delivery to
 * a LensObserver2. Iterables and arrays are emitted synchronously in a loop that stops on
 * cancellation or disposal and completes only if neither happened. Other observables and
 * single-value sources are subscribed directly or through a wrapper. A callback source gets a
 * SafeSubscriber emitter, and a text input view gets a change listener when
 * MainThreadTask.ensureMainThread allows it. Every path that emits by itself calls onSubscribe
 * before any other signal.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

import java.util.Iterator;
import java.util.Objects;

public final class SourceObservable2<T> extends Observable<T> {
    // Selects which kind of source this observable wraps.
    public final int kind;
    /**
     * Cast in subscribeActual to the type that matches kind; the constructors keep the two in
     * step.
     */
    public final Object source;

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.kind) {
            case 0: {
                EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
                Iterator it;
                boolean hasNext;
                try {
                    // If obtaining the iterator or its first hasNext throws, the observer still
                    // gets onSubscribe before onError, so the usual signal order holds.
                    it = ((Iterable) this.source).iterator();
                    hasNext = it.hasNext();
                } catch (Throwable error) {
                    ReactiveUtilsKt.rethrowIfFatal(error);
                    observer.onSubscribe(emptyDisposable);
                    observer.onError(error);
                    return;
                }
                // An empty iterable completes at once without creating a subscription.
                if (!hasNext) {
                    observer.onSubscribe(emptyDisposable);
                    observer.onComplete();
                    return;
                }
                IteratorSubscription iteratorSubscription = new IteratorSubscription(observer, it);
                observer.onSubscribe(iteratorSubscription);
                // When fused is set the loop is skipped, so this method emits nothing itself.
                if (!iteratorSubscription.fused) {
                    while (!iteratorSubscription.cancelled) {
                        Object next;
                        try {
                            next = iteratorSubscription.it.next();
                            // A null element ends the stream with a NullPointerException instead
                            // of passing null downstream.
                            Objects.requireNonNull(next, "The iterator returned a null value");
                        } catch (Throwable error) {
                            ReactiveUtilsKt.rethrowIfFatal(error);
                            iteratorSubscription.downstream.onError(error);
                            return;
                        }
                        iteratorSubscription.downstream.onNext(next);
                        // Cancellation is rechecked after each onNext, so a downstream dispose
                        // stops iteration before hasNext is called again; for [a, b] the loop
                        // emits a, then b, then completes.
                        if (iteratorSubscription.cancelled) {
                            return;
                        }
                        boolean hasMore;
                        try {
                            hasMore = iteratorSubscription.it.hasNext();
                        } catch (Throwable error) {
                            ReactiveUtilsKt.rethrowIfFatal(error);
                            iteratorSubscription.downstream.onError(error);
                            return;
                        }
                        if (!hasMore) {
                            if (!iteratorSubscription.cancelled) {
                                iteratorSubscription.downstream.onComplete();
                            }
                            return;
                        }
                    }
                }
                return;
            }
            case 1:
                ((Subscribable) this.source).subscribe(new ForwardingSubscriber6(observer));
                return;
            case 2:
                ((Subscribable2) this.source).subscribe(observer);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(observer, "observer");
                ((Observable) this.source).subscribe(observer);
                return;
            case 4:
                ((Completable) this.source).subscribe(new ForwardingSubscription(observer));
                return;
            case 5: {
                SafeSubscriber emitter = new SafeSubscriber(observer);
                // The emitter is handed to the observer before the source runs, so a dispose
                // during subscribe is already visible to the source.
                observer.onSubscribe(emitter);
                try {
                    ((ObservableOnSubscribe) this.source).subscribe(emitter);
                    return;
                } catch (Throwable error) {
                    ReactiveUtilsKt.rethrowIfFatal(error);
                    // An error thrown by the source is delivered through the emitter; if the
                    // emitter refuses it, the error is reported as undeliverable instead.
                    if (!emitter.tryOnError(error)) {
                        RxUtilsKt.reportUndeliverable(error);
                        return;
                    }
                    return;
                }
            }
            case 6:
                ((SingleValueSource) this.source).subscribe(new SingleObserverSubscriber(observer, 0));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(observer, "observer");
                // The listener is created and installed only when ensureMainThread returns true;
                // otherwise nothing is subscribed here.
                if (MainThreadTask.ensureMainThread(observer)) {
                    TextChangesListener textChangesListener = new TextChangesListener((DefaultTextInputView) this.source, observer);
                    // The observer gets the listener as its disposable before the listener is
                    // installed on the view, so events can only reach an observer that already
                    // holds it.
                    observer.onSubscribe(textChangesListener);
                    ((DefaultTextInputView) this.source).listener = textChangesListener;
                    return;
                }
                return;
            case 8:
                ((TypedMarker3) this.source).subscribe(new SingleObserverSubscriber(observer, 1));
                return;
            default: {
                Object[] items = (Object[]) this.source;
                ArraySubscription arraySubscription = new ArraySubscription(observer, items);
                observer.onSubscribe(arraySubscription);
                if (!arraySubscription.fused) {
                    int length = items.length;
                    int index = 0;
                    while (index < length && !arraySubscription.disposed) {
                        Object obj = items[index];
                        if (obj == null) {
                            // For example a null at index 2 ends the stream with "The element at
                            // index 2 is null", and no later elements are sent.
                            arraySubscription.downstream.onError(new NullPointerException("The element at index " + index + " is null"));
                            return;
                        }
                        arraySubscription.downstream.onNext(obj);
                        index++;
                    }
                    // Completion is sent only if no dispose happened during emission.
                    if (!arraySubscription.disposed) {
                        arraySubscription.downstream.onComplete();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind for its source type; only the text-view constructor rejects a
     * null source.
     */
    public SourceObservable2(DefaultTextInputView defaultTextInputView) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(defaultTextInputView, "view");
        this.source = defaultTextInputView;
    }

    public SourceObservable2(Iterable iterable) {
        this.kind = 0;
        this.source = iterable;
    }

    public SourceObservable2(Marker6 marker6) {
        this.kind = 4;
        this.source = marker6;
    }

    public SourceObservable2(SingleValueSource singleValueSource) {
        this.kind = 6;
        this.source = singleValueSource;
    }

    public SourceObservable2(Subscribable subscribable) {
        this.kind = 1;
        this.source = subscribable;
    }

    public SourceObservable2(TypedMarker3 typedMarker3) {
        this.kind = 8;
        this.source = typedMarker3;
    }

    public SourceObservable2(Observable observable) {
        this.kind = 3;
        this.source = observable;
    }

    public SourceObservable2(ObservableOnSubscribe observableOnSubscribe) {
        this.kind = 5;
        this.source = observableOnSubscribe;
    }

    public SourceObservable2(Subscribable2 subscribable2) {
        this.kind = 2;
        this.source = subscribable2;
    }

    /**
     * Arrays use kind 9, which subscribeActual handles in its default branch.
     */
    public SourceObservable2(Object[] objArr) {
        this.kind = 9;
        this.source = objArr;
    }
}
