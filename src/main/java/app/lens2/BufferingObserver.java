package app.lens2;

import exceptions.Exceptions;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.Collection;

public final class BufferingObserver<T, U extends Collection<? super T>> implements LensObserver2<T>, Disposable {
    public final Object downstream;
    // Selects which observer variant this instance acts as (0 to 3).
    public final int mode;
    public U value;
    public Disposable upstream;

    public BufferingObserver(LensObserver2 downstream, Collection buffer) {
        this.mode = 1;
        this.downstream = downstream;
        this.value = (U) buffer;
    }

    public BufferingObserver(SingleObserver downstream) {
        this.mode = 3;
        this.downstream = downstream;
    }

    public BufferingObserver(LensObserver2 downstream, Collection buffer) {
        this.mode = 0;
        this.downstream = downstream;
        this.value = (U) buffer;
    }

    public BufferingObserver(LensObserver2 downstream, IoFunction mapper) {
        this.mode = 2;
        this.downstream = downstream;
        this.value = (U) mapper;
    }

    @Override
    public boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            case 1:
                return this.upstream.isDisposed();
            case 2:
                return this.upstream.isDisposed();
        }
        return this.upstream == DisposableHelper.DISPOSED;
    }


    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                Object buffer = this.value;
                this.value = null;
                ((LensObserver2<U>)this.downstream).onNext(((U) buffer));
                ((LensObserver2<U>)this.downstream).onComplete();
                return;
            case 1:
                Object collected = this.value;
                this.value = null;
                ((LensObserver2<U>)this.downstream).onSuccess(((U) collected));
                return;
            case 2:
                ((LensObserver2)this.downstream).onComplete();
                return;
        }
        this.upstream = DisposableHelper.DISPOSED;
        Object last = this.value;
        if (last != null) {
            this.value = null;
            ((SingleObserver)this.downstream).onSuccess(last);
            return;
        }
        ((SingleObserver)this.downstream).b_7();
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
            case 2: 
                ((LensObserver2<T>)this.downstream).onNext(((T) item));
                return;
        }
        this.value = ((U) item);
    }

    @Override
    public void onError(Throwable error) {
        Object result;
        switch (this.mode) {
            case 0:
                this.value = null;
                ((LensObserver2<U>)this.downstream).onError(error);
                return;
            case 1:
                this.value = null;
                ((LensObserver2<U>)this.downstream).onError(error);
                return;
            case 2:
                try {
                    result = ((IoFunction)this.value).apply2(error);
                } catch(Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    ((LensObserver2<T>)this.downstream).onError(new CompositeException(error, inner));
                    return;
                }

                if(result == null) {
                    NullPointerException nullValue = new NullPointerException("The supplied value is null");
                    ((Throwable)nullValue).initCause(error);
                    ((LensObserver2<T>)this.downstream).onError(((Throwable)nullValue));
                    return;
                }

                ((LensObserver2<T>)this.downstream).onNext(result);
                ((LensObserver2<T>)this.downstream).onComplete();
                return;
        }

       
        this.upstream = DisposableHelper.DISPOSED;
        this.value = null;
        ((SingleObserver)this.downstream).onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
     
        switch (this.mode) {
            case 0:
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
                    ((LensObserver2<U>)this.downstream).onSubscribe(((Disposable)this));
                }
                return;
            case 2:
                if (!DisposableHelper.validate(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((LensObserver2<U>)this.downstream).onSubscribe(((Disposable)this));
                }
                return;
            default: 
                if (!DisposableHelper.validate(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((SingleObserver)this.downstream).onSubscribe(((Disposable)this));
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
            case 2:
                this.upstream.dispose();
                return;
        }

        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }
}
