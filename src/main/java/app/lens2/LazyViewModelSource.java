/*
 * Supplies results and a controller from a CarouselViewModel that is created on first use and
 * cached in the scope's lazyCache. getController goes through observeResults. observeResults casts
 * this object to CarouselDependencyScope, so any other subclass fails there with a
 * ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import common.TimeWheelScroller;

public abstract class LazyViewModelSource implements ResultSource {
    public abstract EventHandler getUseCase();

    @Override
    public Disposable getController() {
        // Goes through observeResults on every call, so all controllers share the one cached view
        // model.
        return observeResults().y0();
    }

    @Override
    public Observable<Object> observeResults() {
        CarouselDependencyScope scope = (CarouselDependencyScope) this;
        Object cached = scope.lazyCache;
        // Double-checked creation of the view model
        if (cached instanceof LazyLock) {
            // Locks on the LazyLock placeholder itself. The recheck inside stops a thread that
            // waited on the lock from building a second view model after the first thread has
            // replaced the placeholder.
            synchronized (cached) {
                Object current = scope.lazyCache;
                if (current instanceof LazyLock) {
                    Observable<CarouselView> viewProvider = scope.cameraStateStream;
                    ViewModelTransformer<CarouselModel, CarouselModel> transformer = scope.getInsetsTransformer();
                    EventHandler useCase = scope.getUseCase();
                    SchedulerProvider2 schedulers = scope.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(transformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    CarouselViewModel created = new CarouselViewModel(viewProvider, useCase, transformer, schedulers);
                    // Receives the old cache value and the new model before the cache is
                    // overwritten.
                    LazyLock.reentrantCheck(scope.lazyCache, created);
                    scope.lazyCache = created;
                    current = created;
                }
                cached = current;
            }
        }

        // By this point the cache holds the view model, whether it was built in this call or
        // earlier.
        CarouselViewModel viewModel = (CarouselViewModel) (ViewModelSession) cached;
        Objects.requireNonNull(viewModel);
        return TimeWheelScroller.asObservable(viewModel);
    }
}
