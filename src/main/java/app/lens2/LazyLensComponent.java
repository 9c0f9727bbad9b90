/*
 * Lazily builds and caches a LensesRepositoryImpl presenter the first time results are observed,
 * then exposes it as a single-value observable. observeResults casts itself to LensComponentImpl,
 * so it works only for that runtime type. That type's presenterInstance field holds a LazyLock
 * until the presenter is built. getController subscribes to that stream and returns the
 * subscription handle.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public abstract class LazyLensComponent implements ResultSource {
    static {
        new DefaultAdapter(15);
    }

    public abstract LensProcessor getUseCase();

    @Override
    public Observable<Object> observeResults() {
        LensComponentImpl component = (LensComponentImpl) this;
        Object presenter = component.presenterInstance;
        // Lazily create the presenter under double-checked locking.
        if (presenter instanceof LazyLock) {
            // Locking on the LazyLock object makes concurrent first callers wait for each other,
            // so only one builds the presenter. The re-read inside the lock sees a presenter that
            // an earlier caller has already stored.
            synchronized (presenter) {
                Object current = component.presenterInstance;
                if (current instanceof LazyLock) {
                    Observable<LockedViewModelConsumer> viewProvider = component.sessionStateProvider;
                    LensProcessor useCase = component.getUseCase();
                    CarouselTransformer<BaseWrapper, BaseWrapper> viewModelTransformer = component.getCameraLifecycleTransformer();
                    NotificationListener analyticsEventHandler = component.component.f();
                    SchedulerProvider2 qualifiedSchedulers = component.getQualifiedSchedulers();
                    LensRepository lensRepository = component.lensConfig;
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    current = new LensesRepositoryImpl(viewProvider, useCase, qualifiedSchedulers, viewModelTransformer, analyticsEventHandler, lensRepository);
                    LazyLock.reentrantCheck(component.presenterInstance, current);
                    component.presenterInstance = current;
                }
                // The builder and any later arrivals all leave the lock holding the same built
                // presenter.
                presenter = current;
            }
        }
        LensesRepositoryImpl lensesRepository = (LensesRepositoryImpl) presenter;
        Objects.requireNonNull(lensesRepository);
        // Every call wraps the same cached presenter as a one-value stream.
        return common.ReactiveUtilsKt.fromSingleValue(lensesRepository);
    }

    @Override
    public Disposable getController() {
        // Each call subscribes again and returns a new Disposable, which the caller must dispose.
        return observeResults().subscribe();
    }
}
