/*
 * Builds a single FeatureBinder on first use and keeps it in the component's useCaseCache. The
 * binder is made from the view stream, the subclass's use case, a view-model transformer and
 * schedulers, and is returned as an observable of results. getController passes that observable
 * through y0.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public abstract class AbstractLensViewModelComponent implements ResultSource {
    /**
     * observeResults calls this only while the cache still holds its LazyLock, so it runs while
     * the binder is being built.
     */
    public abstract FlowConverter createUseCase();

    @Override
    public Observable<Object> observeResults() {
        // This requires every instance to be a LensViewModelComponent at runtime. Any other
        // subclass throws ClassCastException here.
        LensViewModelComponent component = (LensViewModelComponent) this;

        Object cached = component.useCaseCache;

        // Double-checked initialization. The field holds a LazyLock until the first build. Locking
        // on that placeholder and reading the field again means a thread that lost the race uses
        // the finished binder instead of building a second one.
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                cached = component.useCaseCache;

                if (cached instanceof LazyLock) {
                    Observable<FrameConsumer2> view = component.view;
                    FlowConverter useCase = component.createUseCase();
                    CarouselTransformer<BaseMapping, BaseMapping> observableTransformer = component.getViewModelTransformer();
                    SchedulerProvider2 schedulers = component.getQualifiedSchedulers();

                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(observableTransformer, "observableTransformer");
                    Intrinsics.checkNotNullParameter(schedulers, "schedulers");

                    FeatureBinder created = new FeatureBinder(view, useCase, observableTransformer, schedulers);
                    LazyLock.reentrantCheck(component.useCaseCache, created);

                    component.useCaseCache = created;
                    cached = created;
                }
            }
        }

        // After initialization the field holds the binder itself, so no lock is taken on later
        // calls.
        FeatureBinder binder = (FeatureBinder) (LensFeature2) cached;

        Objects.requireNonNull(binder);

        Observable result = Combiner.ReactiveUtilsKt.asObservable(binder);

        return result;
    }

    @Override
    public Disposable getController() {
        // The first call also builds the binder, because observeResults runs before y0.
        return observeResults().y0();
    }
}
