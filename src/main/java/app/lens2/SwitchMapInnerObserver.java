package app.lens2;

import plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;


public final class SwitchMapInnerObserver<R> extends AtomicReference<Disposable> implements LensObserver2<R> {
    public final kv1<?, R> parent;
    public volatile R value;

    @Override
    public void onError(Throwable error)
    {
        kv1<?, R> parent = this.parent;
        if (parent.z.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.x, error))
        {
            if (!parent.w)
            {
                parent.A.cancel();
                parent.a();
            }

            parent.e();
        }
        else
        {
            RxJavaPlugins.onError(error);
        }

    }

    @Override
    public void onNext(R value)
    {
        this.value = value;
        this.parent.e();
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable);
    }

    public SwitchMapInnerObserver(kv1<?, R> parent)
    {
        this.parent = parent;
    }
}
