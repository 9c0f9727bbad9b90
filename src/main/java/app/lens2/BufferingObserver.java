package app.lens2;

import common.ReactiveUtilsKt;
import com.belrorix.camerakit.internal.l7_2;
import com.belrorix.camerakit.internal.zn6;

import java.util.Collection;

public final class BufferingObserver<T, U extends Collection<? super T>> implements LensObserver2<T>, hx2 {
    public final Object downstream;
    // Selects which observer variant this instance acts as (0 to 3).
    public final int mode;
    public U value;
    public hx2 upstream;

    public BufferingObserver(Observer3 downstream, Collection buffer) {
        this.mode = 1;
        this.downstream = downstream;
        this.value = (U) buffer;
    }

    public BufferingObserver(h12 downstream) {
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
    public boolean D() {
        switch (this.mode) {
            case 0:
                return this.upstream.D();
            case 1:
                return this.upstream.D();
            case 2:
                return this.upstream.D();
        }
        return this.upstream == l7_2.DISPOSED;
    }


    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                Object buffer = this.value;
                this.value = null;
                ((LensObserver2<U>)this.downstream).onNext3(((U) buffer));
                ((LensObserver2<U>)this.downstream).onComplete();
                return;
            case 1:
                Object collected = this.value;
                this.value = null;
                ((Observer3<U>)this.downstream).onSuccess(((U) collected));
                return;
            case 2:
                ((LensObserver2)this.downstream).onComplete();
                return;
        }
        this.upstream = l7_2.DISPOSED;
        Object last = this.value;
        if (last != null) {
            this.value = null;
            ((h12)this.downstream).e(last);
            return;
        }
        ((h12)this.downstream).b_7();
    }

    @Override
    public void onNext3(Object item) {
        switch (this.mode) {
            case 0: 
                ((Collection)this.value).add(item);
                return;
            case 1: 
                ((Collection)this.value).add(item);
                return;
            case 2: 
                ((LensObserver2<T>)this.downstream).onNext3(((T) item));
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
                ((Observer3<U>)this.downstream).onError(error);
                return;
            case 2:
                try {
                    result = ((IoFunction)this.value).apply2(error);
                } catch(Throwable inner) {
                    ReactiveUtilsKt.rethrowIfFatal(inner);
                    ((LensObserver2<T>)this.downstream).onError(new zn6(error, inner));
                    return;
                }

                if(result == null) {
                    NullPointerException nullValue = new NullPointerException("The supplied value is null");
                    ((Throwable)nullValue).initCause(error);
                    ((LensObserver2<T>)this.downstream).onError(((Throwable)nullValue));
                    return;
                }

                ((LensObserver2<T>)this.downstream).onNext3(result);
                ((LensObserver2<T>)this.downstream).onComplete();
                return;
        }

       
        this.upstream = l7_2.DISPOSED;
        this.value = null;
        ((h12)this.downstream).d(error);
    }

    @Override
    public void onSubscribe(hx2 disposable) {
     
        switch (this.mode) {
            case 0:
                if (!l7_2.g(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((LensObserver2<U>)this.downstream).onSubscribe(((hx2)this));
                }
                return;
            case 1:
                if (!l7_2.g(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((Observer3<U>)this.downstream).onSubscribe(((hx2)this));
                }
                return;
            case 2:
                if (!l7_2.g(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((LensObserver2<U>)this.downstream).onSubscribe(((hx2)this));
                }
                return;
            default: 
                if (!l7_2.g(this.upstream, disposable)) {
                    return;
                }
                else {
                    this.upstream = disposable;
                    ((h12)this.downstream).j(((hx2)this));
                }
                return;
        }
    }

    @Override
    public void c() {
        switch (this.mode) {
            case 0:
                this.upstream.c();
                return;
            case 1:
                this.upstream.c();
                return;
            case 2:
                this.upstream.c();
                return;
        }

        this.upstream.c();
        this.upstream = l7_2.DISPOSED;
    }
}
