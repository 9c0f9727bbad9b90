/*
 * Transforms a stream of AbstractRequestBinding values, passing every upstream value straight
 * through and adding a side branch for lens work. apply shares the upstream and keeps values that
 * pass HttpFetcher(20), wrapping them with withClassKey for VisibleState3. It drops repeats,
 * filters again and switchMaps each survivor through a LensPipelineFunction that receives this
 * transformer. The two static helpers take the transformer explicitly: one resolves a lens's first
 * matching content load, and the other tests whether the transformer is enabled for a lens.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;
import app.support.ObservableBindingKt;

public final class LensTransformer3 implements
        CarouselTransformer<AbstractRequestBinding,
                AbstractRequestBinding> {
    public final NotificationListener lensConfig;
    public final LensRepository lensRepository;
    public final LensResolver lensSource;
    public final Observable<LensBaseState> lensFlow;
    public final boolean enabled;
    public final Resolver2 lensFilter;

    public LensTransformer3(LensRepository lensRepository, LensResolver lensSource,
                            NotificationListener lensConfig, Observable<LensBaseState> lensFlow, boolean enabled, Resolver2 lensFilter) {
        this.lensRepository = lensRepository;
        this.lensSource = lensSource;
        this.lensConfig = lensConfig;
        this.lensFlow = lensFlow;
        this.enabled = enabled;
        this.lensFilter = lensFilter;
    }

    @Override
    public Subscribable2<AbstractRequestBinding> apply(Observable<AbstractRequestBinding> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Sharing lets the merge and the filtered branch reuse one upstream subscription instead
        // of subscribing twice.
        Observable<AbstractRequestBinding> shared = upstream.publish().refCount();
        Observable observable = ObservableBindingKt.withClassKey(VisibleState3.class, 0, shared
                .filter(new HttpFetcher(20)));
        Observable onlineSelectedLensOrNone = observable
                .distinctUntilChanged(DiffCallbackKind.KIND_1)
                .filter(com.belrorix.camerakit.internal.j7_2.C)
                .switchMap(new LensPipelineFunction(this, 0));
        // Only the first hook reaches the AnalyticsConsumer; the other three are empty.
        Observable withAnalytics = onlineSelectedLensOrNone.doOnEach(new AnalyticsConsumer(lensConfig, 5), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
        return Observable.merge(shared, ReactiveUtilsKt.castToType(withAnalytics));
    }

    public static final Observable<ContentLoad> contentLoadsFor(LensTransformer3 lensTransformer3, Lens2 lens) {
        // Takes at most one resolved item that passes the filter, maps it with the lens and then
        // completes.
        return ((Observable) lensTransformer3.lensSource.resolve(lens)).filter(MultiFunctionMapper.KIND_1).take(1L).map(new LensRequestMapper(lens, 1));
    }

    public static final boolean isEnabledFor(LensTransformer3 lensTransformer3, Lens2 lens) {
        if (!lensTransformer3.enabled) {
            return false;
        }
        return Intrinsics.areEqual(lensTransformer3.lensFilter.resolve(lens), EmptyLensEvent.INSTANCE);
    }
}
