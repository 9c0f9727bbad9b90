/*
 * Abstract lens state base that exposes results as a stream. observeResults casts this to
 * LensStateImpl and creates its result store at most once, using the fields and providers of that
 * class. It then builds a stream from the store's single value plus a deferred task for this
 * object, given the lenses scheduler. start calls y0 on that stream and returns the resulting
 * Disposable.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;

public abstract class LensStateBase implements Startable, EventTag, ServiceComponent, Placeholder10, ResultSource {
    public abstract ActionListener getDependencies();

    public abstract SchedulerProvider2 getScheduler();

    @Override
    public Disposable start() {
        return observeResults().y0();
    }

    @Override
    public Observable<Object> observeResults() {
        // Only LensStateImpl subclasses are supported; any other subclass fails this cast with
        // ClassCastException.
        LensStateImpl state = (LensStateImpl) this;
        // The result store is created once, with double-checked locking on the placeholder.
        Object holder = state.resultHolder;
        if (holder instanceof LazyLock) {
            // The placeholder object itself is the monitor, so every thread that saw it waits on
            // the same lock. Once the store is published, resultHolder is no longer a LazyLock and
            // later calls skip locking.
            synchronized (holder) {
                Object current = state.resultHolder;
                if (current instanceof LazyLock) {
                    current = LensStateFactory.create(state.lensesProvider, state.getDependencies(), state.getOptions(),
                            ((CoreComponent) state.coreComponent).getRepository(), ((CoreComponent) state.coreComponent).getCore(),
                            ((CoreComponent) state.coreComponent).getExecutor(), state.configProvider, state.cacheProvider,
                            state.storageProvider, state.networkProvider, state.loggerProvider, state.metricsProvider,
                            state.settingsProvider);
                    // LazyLock.reentrantCheck runs on the old holder value and the new store
                    // before the store is published.
                    LazyLock.reentrantCheck(state.resultHolder, current);
                    state.resultHolder = current;
                }
                holder = current;
            }
        }
        ResultStore store = (ResultStore) (ResultProvider) holder;
        // A null store from the factory stops here with NullPointerException instead of failing
        // later inside the stream.
        Objects.requireNonNull(store);
        Observable upstream = ReactiveUtilsKt.fromSingleValue(store);
        DeferredTaskCallable task = new DeferredTaskCallable(this);
        return Observable.B(upstream, new DeferredErrorObservable<>(task, 1).S(getScheduler().getLensesScheduler()));

    }
}
