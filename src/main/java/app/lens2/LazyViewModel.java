/*
 * Base for view models whose results come from a ViewPresenter created lazily on first use. The
 * subclass must also be a PresenterComponent: its presenterInstance field holds a LazyLock until
 * the presenter is built from the component's view provider, use case, transformer and schedulers.
 * getController subscribes to those results, which also triggers the creation.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PresenterStreams;
import java.util.Objects;

public abstract class LazyViewModel implements ResultSource {
    @Override
    public Observable<Object> observeResults() {
        // Works only when the concrete subclass is a PresenterComponent; otherwise the cast throws
        // ClassCastException.
        PresenterComponent component = (PresenterComponent) this;
        Object presenter = component.presenterInstance;
        // Lazily create the presenter once, guarded by the sentinel held in the field
        if (presenter instanceof LazyLock) {
            // Locks on the sentinel object itself, so threads that all see the same sentinel are
            // serialized.
            synchronized (presenter) {
                Object current = component.presenterInstance;
                // Read again under the lock because another thread may have built the presenter
                // while this one waited.
                if (current instanceof LazyLock) {
                    Observable<PresenterView> viewProvider = component.viewProvider;
                    LensMapping useCase = component.createUseCase();
                    ViewModelTransformer<ViewModelState, ViewModelState> transformer = component.viewModelTransformer();
                    SchedulerProvider2 schedulers = component.qualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(transformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    ViewPresenter created = new ViewPresenter(viewProvider, useCase, transformer, schedulers);
                    // Runs on the value still in the field and the new presenter before the field
                    // is replaced.
                    LazyLock.reentrantCheck(component.presenterInstance, created);
                    component.presenterInstance = created;
                    current = created;
                }
                presenter = current;
            }
        }
        // By now the field holds a presenter, whether it was built in this call or earlier.
        ViewPresenter viewPresenter = (ViewPresenter) presenter;
        Objects.requireNonNull(viewPresenter);
        return PresenterStreams.observe(viewPresenter);
    }

    /**
     * Called once per component, while the lock is held, when the presenter is first built.
     */
    public abstract LensMapping createUseCase();

    @Override
    public Disposable getController() {
        // Subscribes with no callbacks; the first call builds the presenter and later calls reuse
        // it.
        return observeResults().subscribe();
    }
}
