package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

import app.support.RxUtilsKt;

public final class SwitchMapInnerObserver<R> extends AtomicReference<hx2> implements Observer3<R> {
    public final kv1<?, R> parent;
    public volatile R value;

    @Override
    public void onError(Throwable error)
    {
        kv1<?, R> parent = this.parent;
        if (parent.z.compareAndSet(this, null) && x54.d(parent.x, error))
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
            RxUtilsKt.reportUndeliverable(error);
        }

    }

    @Override
    public void onSuccess(R value)
    {
        this.value = value;
        this.parent.e();
    }

    @Override
    public void onSubscribe(hx2 disposable)
    {
        com.belrorix.camerakit.internal.l7_2.y(this, disposable);
    }

    public SwitchMapInnerObserver(kv1<?, R> parent)
    {
        this.parent = parent;
    }
}
