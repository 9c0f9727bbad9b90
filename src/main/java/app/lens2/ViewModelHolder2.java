/*
 * Base for components whose results come from a LensSource built once per component on the first
 * observeResults call and cached in lazyHolderA. It assumes this is an InfoCardTooltipComponent,
 * which supplies the view stream, transformer, use case and schedulers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;

import java.util.Objects;

public abstract class ViewModelHolder2 implements ResultSource {

    public abstract LensMapper createUseCase();

    @Override
    public Observable<Object> observeResults() {
        // A subclass that is not an InfoCardTooltipComponent fails here with ClassCastException.
        InfoCardTooltipComponent component = (InfoCardTooltipComponent) this;

        Object o1 = component.lazyHolderA;
        // While lazyHolderA still holds a LazyLock, the source is built under that object's
        // monitor; the second instanceof check inside the lock stops a waiting thread from
        // building another once the first has stored its result.
        if (o1 instanceof LazyLock) {
            synchronized (o1) {
                Object o2 = component.lazyHolderA;
                if (o2 instanceof LazyLock) {
                    Observable<ViewHandle> viewProvider = component.infoCardStatus;
                    CarouselTransformer<ViewModelState, ViewModelState> viewModelTransformer = component.getWindowRectangleSource();
                    LensMapper useCase = component.createUseCase();
                    SchedulerProvider2 qualifiedSchedulers = component.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    o2 = new LensSource(
                            viewProvider,
                            viewModelTransformer,
                            useCase,
                            qualifiedSchedulers
                    );
                    LazyLock.reentrantCheck(component.lazyHolderA, o2);
                    component.lazyHolderA = o2;
                }
                o1 = o2;
            }
        }

        LensSource lensSource = (LensSource) o1;
        Objects.requireNonNull(lensSource);
        return ReactiveUtilsKt.asObservable(lensSource);
    }

    @Override
    public Disposable getController() {
        // Calls observeResults every time; after the first call that reuses the cached LensSource.
        return this.observeResults().y0();
    }
}
