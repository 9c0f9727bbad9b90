package app.lens2;

import java.util.concurrent.Executor;

public abstract class DelegatingExecutorFuture implements q01 {
    public abstract q01 delegate();

    @Override
    public String toString() {
        final r6.c_2 stringHelper = new r6.c_2(this.getClass().getSimpleName());
        stringHelper.a("delegate", delegate());
        return stringHelper.toString();
    }

    @Override
    public n0_2 a() {
        return delegate().a();
    }

    @Override
    public void b(w1_2 asyncFlag, Executor asyncLabel) {
        delegate().b(asyncFlag, asyncLabel);
    }

    @Override
    public void c(zl2 stateSyncModifierObserver) {
        delegate().c(stateSyncModifierObserver);
    }

    @Override
    public void d(zl2 stateSyncModifierObserver) {
        delegate().d(stateSyncModifierObserver);
    }

    @Override
    public Runnable e(rf2 stateSyncModifier5) {
        return delegate().e(stateSyncModifier5);
    }
}
