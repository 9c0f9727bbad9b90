/*
 * Exposes a lazily created LensPresenter as an Observable of results. observeResults treats this
 * holder as a ViewModelHolderImpl and builds the presenter once from its view provider, use case,
 * view-model transformer, analytics handler, schedulers and repository. The LazyLock placeholder
 * in the presenter field serves as both sentinel and monitor. getController builds the Observable
 * again and returns the Disposable from y0.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import util.CommonExtensions;

public abstract class ViewModelHolder implements ResultSource {

    /**
     * Read only while the presenter is first built, inside the lock.
     */
    public abstract ViewStateBinder getUseCase();

    @Override
    public Observable<Object> observeResults() {
        // Only ViewModelHolderImpl subclasses work; any other subclass throws ClassCastException
        // here.
        ViewModelHolderImpl component = (ViewModelHolderImpl) this;
        Object presenter = component.presenter;
        if (presenter instanceof LazyLock) {
            synchronized (presenter) {
                Object created = component.presenter;
                // Rechecked under the lock, so a thread that waited reuses the presenter another
                // thread just stored.
                if (created instanceof LazyLock) {
                    Observable<LensView> viewProvider = component.viewProvider;
                    ViewStateBinder useCase = component.getUseCase();
                    CarouselTransformer<LensViewModel, LensViewModel> viewModelTransformer = component.getViewModelTransformer();
                    NotificationListener analyticsEventHandler = ((AnalyticsComponent) component.analytics).getAnalyticsEventHandler();
                    SchedulerProvider2 qualifiedSchedulers = component.getQualifiedSchedulers();
                    LensRepository lensRepository = component.lensRepository;
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    created = new LensPresenter(viewProvider, useCase, qualifiedSchedulers,
                            viewModelTransformer,
                            analyticsEventHandler,
                            lensRepository);
                    // reentrantCheck receives the placeholder still in the field and the new
                    // presenter before the field is overwritten.
                    LazyLock.reentrantCheck(component.presenter, created);
                    component.presenter = created;
                }
                // Assigning here covers both paths, so the cast below sees either the presenter
                // just built or the one another thread published.
                presenter = created;
            }
        }
        LensPresenter lensPresenter = (LensPresenter) presenter;
        Objects.requireNonNull(lensPresenter);
        // Each call passes the same cached presenter to asObservable; only the returned wrapper
        // can differ.
        return CommonExtensions.asObservable(lensPresenter);
    }


    @Override
    public Disposable getController() {
        return observeResults()
                .y0();
    }
}
