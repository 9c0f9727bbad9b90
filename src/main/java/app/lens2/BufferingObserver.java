/*
 * Adapts one upstream to one of three downstream kinds, chosen by constructor. Mode 0 gathers
 * every item into the supplied collection and, on completion, emits that collection once to a
 * LensObserver2 and then completes it. Mode 1 gathers items the same way and delivers the
 * collection through SingleObserver.onSuccess. Mode 3 keeps only the latest item for an Observer.
 * The upstream Disposable arrives in onSubscribe, which must run before isDisposed or dispose
 * because both read it, and every terminal path nulls value before signaling.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.Collection;

public final class BufferingObserver<T, U extends Collection<? super T>> implements LensObserver2<T>, Disposable {
    /**
     * Typed Object because its real type depends on mode; each use casts it to LensObserver2,
     * SingleObserver or Observer to match.
     */
    public final Object downstream;
    // Selects which observer variant this instance acts as (0, 1, 3; mode 2 is now OnErrorReturnOperator).
    public final int mode;
    /**
     * In modes 0 and 1 this is the caller's collection, filled in place; in mode 3 it is the most
     * recent item, or null.
     */
    public U value;
    /**
     * Set only in onSubscribe; mode 3 later replaces it with the DISPOSED marker once it
     * terminates or is disposed.
     */
    public Disposable upstream;

    public BufferingObserver(SingleObserver downstream, Collection buffer) {
        this.mode = 1;
        this.downstream = downstream;
        this.value = (U) buffer;
    }

    /**
     * Mode 3 gets no collection, so value stays null until the first onNext.
     */
    public BufferingObserver(Observer downstream) {
        this.mode = 3;
        this.downstream = downstream;
    }

    public BufferingObserver(LensObserver2 downstream, Collection buffer) {
        this.mode = 0;
        this.downstream = downstream;
        this.value = (U) buffer;
    }

    @Override
    public boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            case 1:
                return this.upstream.isDisposed();
        }
        // Mode 3 does not delegate: it counts as disposed only after dispose, onComplete or
        // onError has stored the DISPOSED marker.
        return this.upstream == DisposableHelper.DISPOSED;
    }


    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                Object buffer = this.value;
                // The field is cleared before downstream sees the buffer, so this observer no
                // longer holds it even if downstream throws.
                this.value = null;
                ((LensObserver2<U>)this.downstream).onNext(((U) buffer));
                ((LensObserver2<U>)this.downstream).onComplete();
                return;
            case 1:
                Object collected = this.value;
                this.value = null;
                ((SingleObserver<U>)this.downstream).onSuccess(((U) collected));
                return;
        }
        // Mode 3 marks itself disposed before signaling, so isDisposed already reads true while
        // downstream reacts.
        this.upstream = DisposableHelper.DISPOSED;
        Object last = this.value;
        // With an item held, downstream gets it through onNext and no onComplete follows; only
        // with nothing held does onComplete go out. Example: items a then b leave b held, so
        // completion delivers b alone.
        if (last != null) {
            this.value = null;
            ((Observer)this.downstream).onNext(last);
            return;
        }
        ((Observer)this.downstream).onComplete();
    }

    @Override
    public void onNext(Object item) {
        switch (this.mode) {
            case 0: 
                ((Collection)this.value).add(item);
                return;
            case 1: 
                ((Collection)this.value).add(item);
                return;
        }
        // Mode 3 overwrites instead of adding, so only the last item survives to completion.
        this.value = ((U) item);
    }

    @Override
    public void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                this.value = null;
                ((LensObserver2<U>)this.downstream).onError(error);
                return;
            case 1:
                this.value = null;
                ((SingleObserver<U>)this.downstream).onError(error);
                return;
        }

       
        this.upstream = DisposableHelper.DISPOSED;
        this.value = null;
        ((Observer)this.downstream).onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
     
        switch (this.mode) {
            case 0:
                // A disposable is stored only when validate accepts it against the current
                // upstream; otherwise nothing is forwarded. Downstream receives this rather than
                // the upstream, so its dispose calls come back through this.dispose.
                if (!DisposableHelper.validate(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((LensObserver2<U>)this.downstream).onSubscribe(((Disposable)this));
                }
                return;
            case 1:
                if (!DisposableHelper.validate(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((SingleObserver<U>)this.downstream).onSubscribe(((Disposable)this));
                }
                return;
            default: 
                if (!DisposableHelper.validate(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((Observer)this.downstream).onSubscribe(((Disposable)this));
                }
                return;
        }
    }

    @Override
    public void dispose() {
        switch (this.mode) {
            case 0:
                this.upstream.dispose();
                return;
            case 1:
                this.upstream.dispose();
                return;
        }

        // Mode 3 also stores DISPOSED so that its own isDisposed turns true; modes 0 and 1 report
        // whatever the upstream says.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }
}
