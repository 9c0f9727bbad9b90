/*
 * Merges the use case's state stream with a LensStreamPipeline, which is created on the first call
 * of observeResults and cached in the provider. The method casts this to ExplorerPreviewProvider
 * and the use case to ActionStateHolder, so it works only for subclasses that satisfy both casts.
 * getController subscribes to the merged stream with no handlers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

import java.util.Objects;

/**
 * Merges the use case's state stream with a lazily created [LensStreamPipeline].
 */
public abstract class LazyProvider implements ResultSource {
    public abstract RequestConverter getUseCase();

    @Override
    public Disposable getController() {
        // Subscribing here triggers creation of the pipeline; the returned Disposable ends the
        // subscription.
        return observeResults().subscribe();
    }

    @Override
    public Observable<Object> observeResults() {
        Observable stateStream = ReactiveUtilsKt.castToType(((ActionStateHolder) getUseCase()).stateStream);
        ExplorerPreviewProvider provider = (ExplorerPreviewProvider) this;
        Object controller = provider.lazyController;
        // Double-checked creation of the controller on first use.
        if (controller instanceof LazyLock) {
            // While lazyController still holds the LazyLock sentinel, that sentinel also serves as
            // the lock. The field is checked again inside the lock so only one thread creates the
            // pipeline.
            synchronized (controller) {
                Object current = provider.lazyController;
                if (current instanceof LazyLock) {
                    Observable<LensEventSource> viewProvider = provider.gateProvider;
                    RequestConverter useCase = provider.getUseCase();
                    SchedulerProvider2 schedulers = provider.getPreviewComponent();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    // Built from the gate provider, the use case, the identity transformer and the
                    // preview schedulers; later calls reuse this instance.
                    LensStreamPipeline created = new LensStreamPipeline(viewProvider, useCase,
                            (CarouselTransformer) IdentityTransformer.INSTANCE, schedulers);
                    LazyLock.reentrantCheck(provider.lazyController, created);
                    provider.lazyController = created;
                    current = created;
                }
                controller = current;
            }
        }
        LensStreamPipeline lensController = (LensStreamPipeline) (ScopedResource) controller;
        Objects.requireNonNull(lensController);
        // The pipeline itself is emitted once, alongside every state from the use case.
        return Observable.merge(stateStream, ReactiveUtilsKt.fromSingleValue(lensController));
    }
}
