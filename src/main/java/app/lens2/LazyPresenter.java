/*
 * Lazily creates one LensLoader for each LazyDependencies2 instance on the first observeResults
 * call, and wraps that loader in a new single-value observable on every call. getController
 * subscribes to that observable and returns the resulting Disposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public abstract class LazyPresenter implements ResultSource {

    public abstract ProcessorStage getUseCase();

    @Override
    public Observable<Object> observeResults() {
        LazyDependencies2 dependencies = (LazyDependencies2) this;
        Object holder = dependencies.lazyHolder;
        // double-checked lazy creation of the loader
        if (holder instanceof LazyLock) {
            // lazyHolder starts as a LazyLock, which also serves as the monitor; rechecking inside
            // the lock stops two threads from each building a loader.
            synchronized (holder) {
                Object check = dependencies.lazyHolder;
                if (check instanceof LazyLock) {
                    Observable<ValueSource> viewProvider = dependencies.stateProvider;
                    ProcessorStage useCase = dependencies.getUseCase();
                    // The schedulers passed as qualifiedSchedulers come from
                    // getFullscreenCloseButton.
                    SchedulerProvider2 qualifiedSchedulers = dependencies.getFullscreenCloseButton();
                    Intrinsics.checkNotNull(viewProvider, "viewProvider");
                    Intrinsics.checkNotNull(useCase, "useCase");
                    Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");

                    LensLoader presenter = new LensLoader(viewProvider, useCase, qualifiedSchedulers);
                    LazyLock.reentrantCheck(dependencies.lazyHolder, presenter);
                    dependencies.lazyHolder = presenter;
                    check = presenter;
                }

                holder = check;
            }
        }

        // After creation the holder is the loader itself, so later calls skip the lock and reuse
        // the same loader.
        LensLoader loader = (LensLoader)(ViewModelSource)holder;
        Objects.requireNonNull(loader);
        return Combiner.ReactiveUtilsKt.fromSingleValue(loader);
    }

    @Override
    public Disposable getController() {
        return observeResults().subscribeDisposable();
    }
}
