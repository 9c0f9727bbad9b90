package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inner observer of SwitchMapMaybeSubscriber: a value is parked in the parent's item (state 2),
 * an empty completion frees the parent for the next source (state 0); both drain the parent.
 */
public final class ForwardingSubscriber2 extends AtomicReference<Disposable> implements Observer<Object> {
    public final Object parent;

    public ForwardingSubscriber2(SwitchMapMaybeSubscriber parent) {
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
        SwitchMapMaybeSubscriber p = (SwitchMapMaybeSubscriber) parent;
        p.state = 0;
        p.drain();
    }

    @Override
    public void onError(Throwable e) {
        SwitchMapMaybeSubscriber p = (SwitchMapMaybeSubscriber) parent;
        if (ExceptionHelper.addThrowable(p.errors, e)) {
            if (p.errorMode != com.belrorix.camerakit.internal.ErrorMode.END) {
                p.upstream.dispose();
            }
            p.state = 0;
            p.drain();
        } else {
            RxJavaPlugins.onError(e);
        }
    }
}
