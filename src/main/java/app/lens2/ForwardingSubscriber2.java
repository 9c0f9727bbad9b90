package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inner observer of SwitchMapMaybeSubscriber: a value is parked in the parent's item (state 2),
 * an empty completion frees the parent for the next source (state 0); both drain the parent.
 * Also the inner observer of ConcatMapCompletableSubscriber (the current Completable) and of
 * ReactiveSubscriber (the Completable merged with the main stream).
 */
public final class ForwardingSubscriber2 extends AtomicReference<Disposable> implements Observer<Object>, CompletionObserver {
    public final Object parent;

    public ForwardingSubscriber2(SwitchMapMaybeSubscriber parent) {
        this.parent = parent;
    }

    public ForwardingSubscriber2(ConcatMapCompletableSubscriber<?> parent) {
        this.parent = parent;
    }

    public ForwardingSubscriber2(ReactiveSubscriber<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(Object value) {
        SwitchMapMaybeSubscriber p = (SwitchMapMaybeSubscriber) parent;
        p.item = value;
        p.state = 2;
        p.drain();
    }

    @Override
    public void onComplete() {
        if (parent instanceof ConcatMapCompletableSubscriber) {
            // the current Completable is done: the next mapped value may be subscribed
            ConcatMapCompletableSubscriber<?> c = (ConcatMapCompletableSubscriber<?>) parent;
            c.done = false;
            c.drain();
            return;
        }
        if (parent instanceof ReactiveSubscriber) {
            // the other Completable is done: complete once the main stream is done too
            ReactiveSubscriber<?> r = (ReactiveSubscriber<?>) parent;
            r.started = true;
            if (r.done) {
                com.belrorix.camerakit.internal.CameraKitUtils.emitTerminalObserver(r.downstream, r, r.errors);
            }
            return;
        }
        SwitchMapMaybeSubscriber p = (SwitchMapMaybeSubscriber) parent;
        p.state = 0;
        p.drain();
    }

    @Override
    public void onError(Throwable e) {
        if (parent instanceof ConcatMapCompletableSubscriber) {
            ConcatMapCompletableSubscriber<?> c = (ConcatMapCompletableSubscriber<?>) parent;
            if (!ExceptionHelper.addThrowable(c.errors, e)) {
                RxUtilsKt.reportUndeliverable(e);
            } else if (c.errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
                c.cancelled = true;
                c.upstream.dispose();
                Throwable takeError = c.errors.takeError();
                if (takeError != ExceptionHelper.TERMINATED) {
                    c.downstream.onError(takeError);
                }
                if (c.getAndIncrement() == 0) {
                    c.queue.clear();
                }
            } else {
                c.done = false;
                c.drain();
            }
            return;
        }
        if (parent instanceof ReactiveSubscriber) {
            ReactiveSubscriber<?> r = (ReactiveSubscriber<?>) parent;
            DisposableHelper.dispose(r.upstream);
            com.belrorix.camerakit.internal.CameraKitUtils.signalErrorObserver(r.downstream, e, r, r.errors);
            return;
        }
        SwitchMapMaybeSubscriber p = (SwitchMapMaybeSubscriber) parent;
        if (ExceptionHelper.addThrowable(p.errors, e)) {
            if (p.errorMode != com.belrorix.camerakit.internal.ErrorMode.END) {
                p.upstream.dispose();
            }
            p.state = 0;
            p.drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }
}
