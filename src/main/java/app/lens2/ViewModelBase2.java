/*
 * Lazily builds one LensFeed per instance and exposes it as a single-value Observable. The cache
 * field starts as a LazyLock sentinel and is replaced once, under that sentinel's lock, by a feed
 * built from the repository, status stream and schedulers. getController just subscribes to
 * observeResults.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.lens2.Disposable;
import common.ReactiveUtilsKt;

public abstract class ViewModelBase2 implements ResultSource {

    public abstract ActionHandler getRepository();

    @Override
    public Observable<Object> observeResults() {
        // Casts this to LensesStatusProvider, so only instances of that subclass can reach the
        // cache.
        LensesStatusProvider provider = (LensesStatusProvider) this;
        Object obj = provider.outputsCache;
        // The unlocked check lets every call after the first skip the lock once the feed is in
        // place.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                // Checks again under the lock, so two threads racing here still build only one
                // LensFeed.
                obj = provider.outputsCache;
                if (obj instanceof LazyLock) {
                    ActionHandler useCase = provider.getRepository();
                    Observable<FrameSource3> observable2 = provider.statusProvider;
                    SchedulerProvider2 schedulerProvider2 = provider.getSchedulers();
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(observable2, "viewProvider");
                    Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
                    LensFeed observableLifecycle = new LensFeed(useCase, observable2, schedulerProvider2);
                    LazyLock.reentrantCheck(provider.outputsCache, observableLifecycle);
                    provider.outputsCache = observableLifecycle;
                    obj = observableLifecycle;
                }
            }
        }
        // Once the sentinel is replaced, the cache holds a LensFeed and this cast succeeds.
        LensFeed feed = (LensFeed) (DisposableHandler) obj;
        Objects.requireNonNull(feed);
        return ReactiveUtilsKt.fromSingleValue(feed);
    }

    @Override
    public Disposable getController() {
        return observeResults().subscribe();
    }
}
