/*
 * Emits one value or one error to a downstream observer and tracks its stage in the inherited
 * integer state. When fusion is granted, the value is parked in a field and pulled back through
 * poll.
 */
package app.lens2;

import app.support.RxUtilsKt;


public class ValueQueueSubscriber<T> extends RejectingQueue<T> {
    public final LensObserver2<? super T> downstream;
    public T value;

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    public final void emitError(Throwable e) {
        // 54 covers bits 2, 4, 16 and 32, so an error is delivered only from state 0 or fused
        // state 8; in every other state it is reported as undeliverable.
        if ((get() & 54) != 0) {
            RxUtilsKt.reportUndeliverable(e);
        } else {
            lazySet(2);
            downstream.onError(e);
        }
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    public final void emitValue(T value) {
        int state = get();
        if ((state & 54) != 0) {
            return;
        }
        LensObserver2<? super T> observer = downstream;
        // In fused mode the item is stored, state becomes 16, and downstream's onNext receives
        // null as its cue to call poll.
        if (state == 8) {
            this.value = value;
            lazySet(16);
            value = null;
        } else {
            lazySet(2);
        }
        observer.onNext(value);
        // onComplete is skipped if downstream disposed during onNext.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    @Override
    public final int requestFusion(int requestedMode) {
        if ((requestedMode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        T item = value;
        value = null;
        // Setting 32 makes a second poll return null and isEmpty return true.
        lazySet(32);
        return item;
    }

    public ValueQueueSubscriber(LensObserver2<? super T> downstream) {
        this.downstream = downstream;
    }
}
