/*
 * Abstract result source that casts itself to ExpandedCtaComponent and builds that component's
 * CtaController lazily. observeResults creates the controller on first need from the component's
 * view provider, use case, transformer and schedulers. It then stores the controller back on the
 * component and emits it once. getController subscribes to that stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;
import java.util.Objects;
import app.lens2.LazyLock;
import app.lens2.LazyLock;
import app.lens2.Observable;
import app.lens2.Disposable;
import app.lens2.CarouselTransformer;

public abstract class ViewModelHolder3 implements ResultSource
{

    @Override
    public Observable<Object> observeResults() {
        // A subclass that is not an ExpandedCtaComponent makes this cast throw.
        final ExpandedCtaComponent component = (ExpandedCtaComponent) this;
        Object controller = component.ctaController;
        // the controller is created once, on first use
        if (controller instanceof LazyLock) {
            // Locks on the placeholder and re-reads the field, so concurrent first callers build
            // only one controller; after that the field holds the controller and the lock is
            // skipped.
            synchronized (controller) {
                Object current = component.ctaController;
                if (current instanceof LazyLock) {
                    final Observable<CtaView> viewProvider = component.viewProvider;
                    final ResponseConverter useCase = component.getUseCase();
                    final CarouselTransformer<CtaViewModel, CtaViewModel> viewModelTransformer = component.getViewModelTransformer();
                    final SchedulerProvider2 qualifiedSchedulers = component.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    final CtaController created = new CtaController(viewProvider, viewModelTransformer, useCase, qualifiedSchedulers);
                    // LazyLock's check receives the old placeholder and the new controller before
                    // the field is replaced.
                    LazyLock.reentrantCheck(component.ctaController, created);
                    component.ctaController = created;
                    current = created;
                }
                controller = current;
            }
        }
        final CtaController marker2 = (CtaController) controller;
        Objects.requireNonNull(marker2);
        Observable<Object> singlerInst2 = ReactiveUtilsKt.fromSingleValue(marker2);
        return singlerInst2;
    }

    @Override
    public Disposable getController() {
        // Each call subscribes anew through y0, yet reuses the controller already stored on the
        // component.
        return observeResults().y0();
    }

    public abstract ResponseConverter getUseCase();
}
