package app.lens2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CachedSource extends RetryTransformer {
    public final ErrorPredicate3 source;

    public CachedSource(ErrorPredicate3 source, int i, int i2, Scheduler scheduler, LensTaskFunction lensTaskFunction) {
        super(scheduler, i, i2, (ExtensionCallback) lensTaskFunction);
        this.source = source;
    }

    @Override
    public wu1 transformObservable(nd0 upstream) {
        ErrorPredicate3 errorPredicate3 = this.source;
        Objects.requireNonNull(errorPredicate3);
        nd0 y = upstream.y(new CallbackAdapter(errorPredicate3));
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return new SubscribeHookObservable(y.y(new RetryWhenFunction(this, atomicBoolean, 0)), Functions.EMPTY_CONSUMER, Functions.f, new DisposeTask(atomicBoolean, 1));
    }

    @Override
    public z50 transform(Observable upstream) {
        ErrorPredicate3 errorPredicate3 = this.source;
        Objects.requireNonNull(errorPredicate3);
        Observable w = upstream.w(new CallbackAdapter(errorPredicate3));
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return new SubscribeWrapper(w.w(new RetryWhenFunction(this, atomicBoolean, 0)), new DisposeTask(atomicBoolean, 2), 0);
    }
}
