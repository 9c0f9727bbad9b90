/*
 * Builds the results stream for an info-card host by lazily creating two shared objects, a
 * LensInitializer and an overlay toggle supplier. Each is cached in an InfoCardComponents field
 * that holds a LazyLock until first use. observeResults merges the initializer's stream with the
 * combined states of the overlay supplier, and getController subscribes to that merged stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import common.ReactiveUtilsKt;
import app.support.StateStreamsKt;

import java.util.Objects;

public abstract class ViewModelHostBase implements ResultSource, ViewModelHost {

    public abstract LensRequestHandler getUseCase();

    @Override
    public Disposable getController() {
        // Subscribes with no callbacks and returns the Disposable; each call builds a new merged
        // stream but reuses the cached parts.
        return observeResults().subscribe();
    }

    @Override
    public Observable<Object> observeResults() {
        // A host that is not an InfoCardComponents throws ClassCastException here.
        InfoCardComponents r = (InfoCardComponents) this;
        Object kb = r.attributionCache;
        if (kb instanceof LazyLock) {
            // Double-checked initialization: the field is reread under the LazyLock's monitor so
            // one thread builds the LensInitializer, and LazyLock.reentrantCheck runs before the
            // field is replaced.
            synchronized (kb) {
                kb = r.attributionCache;
                if (kb instanceof LazyLock) {
                    CarouselTransformer localTransformer = r.getCardTransformer();
                    Observable<ReportStream> b = r.getCardStream();
                    LensRequestHandler useCase = r.getUseCase();
                    SchedulerProvider2 qualifiedSchedulers = r.getInfoCardButton();
                    NotificationListener handler = ((CameraComponent) r.parentComponent).getAnalytics();
                    Intrinsics.checkNotNullParameter(localTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(b, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(handler, "analyticsEventHandler");
                    Intrinsics.stringPlus("LOOK:", "");

                    kb = new LensInitializer(localTransformer, b, useCase, qualifiedSchedulers, handler);
                    LazyLock.reentrantCheck(r.attributionCache, kb);
                    r.attributionCache = kb;
                }
            }
        }
        LensInitializer initializer = (LensInitializer) kb;
        Objects.requireNonNull(initializer);

        Observable a2 = ReactiveUtilsKt.fromSingleValue(initializer);
        Object value = r.overlayCache;
        if (value instanceof LazyLock) {
            // Same locking pattern as above, so the overlay supplier is built at most once per
            // host.
            synchronized (value) {
                value = r.overlayCache;
                if (value instanceof LazyLock) {
                    Observable<ViewGroup> viewGroup = r.container;
                    Observable<Boolean> showLens = r.hasAttribution;
                    Observable<Boolean> hasAttribution = r.showButton;
                    Observable<ViewInsets> e = r.cardStateStream;
                    Intrinsics.checkNotNullParameter(viewGroup, "viewGroupProvider");
                    Intrinsics.checkNotNullParameter(showLens, "hideWhen");
                    Intrinsics.checkNotNullParameter(hasAttribution, "enableTooltip");
                    Intrinsics.checkNotNullParameter(e, "windowRectangle");
                    // The toggle is driven by r.showButton, while the LensSetupTask receives the
                    // host with the hasAttribution, container and cardStateStream streams.
                    value = ToggleSuppliers.of(hasAttribution, (ValueSupplier4) new LensSetupTask(r, showLens, viewGroup, e));
                    LazyLock.reentrantCheck(r.overlayCache, value);
                    r.overlayCache = value;
                }
            }
        }
        ValueSupplier3 hb = (ValueSupplier3) value;

        int emptyFlag = ImmutableSetBase.EMPTY;
        SingletonImmutableSet s = new SingletonImmutableSet(hb);

        // The overlay supplier goes into a one-element set for combineStates, and the result is
        // merged with the initializer stream so emissions from both interleave.
        return Observable.merge(a2, StateStreamsKt.combineStates(s));
    }
}
