/*
 * Builds a UseCaseBinder lazily, once per component, and exposes it as an Observable. The
 * component's cachedUnused field first holds a LazyLock placeholder. That placeholder is also the
 * lock used for double-checked creation. Once built, the binder replaces it and is reused by every
 * later call. getController subscribes to that observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.common.Factories;

import java.util.Objects;

public abstract class LazyBinder implements ResultSource {
    public abstract UseCase getUseCase();

    @Override
    public Observable<Object> observeResults() {
        // The cast means any subclass that reaches this method must be an ArBarComponent2, or a
        // ClassCastException is thrown.
        ArBarComponent2 component = (ArBarComponent2) this;
        Object cached = component.cachedUnused;
        // The binder is created once, under the lock held by the placeholder.
        if (cached instanceof LazyLock) {
            // Re-read inside the lock because another thread may already have replaced the
            // placeholder; only a thread that still sees LazyLock builds the binder.
            synchronized (cached) {
                Object current = component.cachedUnused;
                if (current instanceof LazyLock) {
                    Observable<BindableView> observable = component.shoppingStates;
                    UseCase useCase = component.getUseCase();
                    SchedulerProvider2 tooltipComponent = component.getTooltipComponent();
                    StreamTransformer<BindableView, BindableView> tooltipMapper = component.getTooltipMapper();
                    Intrinsics.checkNotNull(observable, "viewProvider");
                    Intrinsics.checkNotNull(useCase, "useCase");
                    Intrinsics.checkNotNull(tooltipComponent, "qualifiedSchedulers");
                    Intrinsics.checkNotNull(tooltipMapper, "viewTransformer");
                    // The view stream is passed through tooltipMapper before it is bound to the
                    // use case and schedulers.
                    UseCaseBinder created = new UseCaseBinder(observable.compose(tooltipMapper), useCase, tooltipComponent);
                    LazyLock.reentrantCheck(component.cachedUnused, created);
                    component.cachedUnused = created;
                    current = created;
                }
                cached = current;
            }
        }
        UseCaseBinder binder = (UseCaseBinder) cached;
        Objects.requireNonNull(binder);
        return Factories.toObservable(binder);
    }

    @Override
    public Disposable getController() {
        // Each call makes a new subscription to the same cached binder's observable; the caller
        // owns the returned Disposable.
        return observeResults().subscribe();
    }
}
