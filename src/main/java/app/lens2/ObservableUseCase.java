/*
 * Base for use cases whose results come from a lazily built presenter. observeResults casts this
 * to LensComponentHolder and builds one UseCasePresenter from createUseCase, the holder's view
 * stream and its schedulers, using double-checked locking on the holder's LazyLock. Each call then
 * wraps that presenter in a new Observable, and getController subscribes to it without callbacks
 * and returns the subscription.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import reactive.Observables;

public abstract class ObservableUseCase implements ResultSource {
    public abstract LensesProcessor createUseCase();

    @Override
    public Disposable getController() {
        return observeResults().subscribe();
    }

    @Override
    public Observable<Object> observeResults() {
        LensComponentHolder holder = (LensComponentHolder) this;
        Object presenter = holder.presenterHolder;
        if (presenter instanceof LazyLock) {
            synchronized (presenter) {
                Object current = holder.presenterHolder;
                if (current instanceof LazyLock) {
                    // createUseCase runs only on this first-build path, so later calls reuse the
                    // same use case.
                    LensesProcessor useCase = holder.createUseCase();
                    Observable<PresenterView> viewProvider = holder.viewProvider;
                    SchedulerProvider2 schedulers = holder.getSchedulers();
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(schedulers, "schedulers");
                    UseCasePresenter created = new UseCasePresenter(useCase, viewProvider, schedulers);
                    LazyLock.reentrantCheck(holder.presenterHolder, created);
                    holder.presenterHolder = created;
                    current = created;
                }
                presenter = current;
            }
        }
        UseCasePresenter result = (UseCasePresenter) presenter;
        Objects.requireNonNull(result);
        return Observables.create(result);
    }
}
