/*
 * Lazily builds a single UseCaseController from the view provider, the use case and the
 * schedulers, and exposes it as a handle. getController assumes the concrete object is a
 * FavoritesComponents. Its controllerHolder holds a LazyLock until the first call replaces it with
 * the controller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

import java.util.Objects;

public abstract class CachedUseCaseProvider implements ResultSource {
    /**
     * Supplied by the concrete class and read only during the first getController call.
     */
    public abstract StatusListener2 getUseCase();

    @Override
    public ResultHandle getController() {
        FavoritesComponents components = (FavoritesComponents) this;
        Object controller = components.controllerHolder;
        // double-checked lazy creation of the controller
        if (controller instanceof LazyLock) {
            // Locking the sentinel and checking the holder again means concurrent first calls
            // create only one controller; once the holder is no longer a LazyLock, later calls
            // skip the lock.
            synchronized (controller) {
                Object current = components.controllerHolder;
                if (current instanceof LazyLock) {
                    Observable<LensView> viewProvider = components.viewProvider;
                    StatusListener2 useCase = components.getUseCase();
                    SchedulerProvider2 qualifiedSchedulers = components.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    UseCaseController created = new UseCaseController(viewProvider, useCase, qualifiedSchedulers);
                    LazyLock.reentrantCheck(components.controllerHolder, created);
                    components.controllerHolder = created;
                    current = created;
                }
                controller = current;
            }
        }
        UseCaseController useCaseController = (UseCaseController) controller;
        Objects.requireNonNull(useCaseController);
        return ReactiveUtilsKt.fromSingleValue(useCaseController).toHandle();
    }

    @Override
    public Observable<Object> observeResults() {
        // Emits this provider itself as the only value.
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
