/*
 * Stream transformer with two behaviours chosen by constructor, sharing the fields settings,
 * stream and extra, whose types depend on useCase. In mode 0, apply hands upstream, the marker,
 * the scheduler provider and the feature to a DispatchHolder passed to source.x0. In mode 1, the
 * constructor builds a badge stream from a DeferredBadgeSource. apply then combines upstream,
 * source and that stream through Observable.E with DispatchFunction2.FIRST_OF_LIST.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.holder.DispatchHolder;

import java.util.concurrent.TimeUnit;

public final class LensCarouselTransformer<Upstream, Downstream> implements StreamTransformer {
    public final Object settings;
    public final Observable source;
    public final Object stream;
    // Tells which constructor built this transformer and so how apply() combines the streams.
    public final int useCase;
    public final Object extra;

    public LensCarouselTransformer(Observable source, StorageProvider carouselFavoriteLensBadgeSettings, CarouselUseCase carouselUseCase, SchedulerProvider2 schedulerProvider) {
        this.useCase = 1;
        Intrinsics.checkNotNullParameter(source, "isInCollectionMode");
        Intrinsics.checkNotNullParameter(carouselFavoriteLensBadgeSettings, "carouselFavoriteLensBadgeSettings");
        Intrinsics.checkNotNullParameter(carouselUseCase, "carouselUseCase");
        this.source = source;
        this.settings = carouselFavoriteLensBadgeSettings;
        this.stream = carouselUseCase;
        // source, settings and stream are set before DeferredBadgeSource receives this, so they
        // are already assigned whenever the task reads this instance. Work and result schedulers
        // come from schedulerProvider.
        DeferredBadgeSource task = new DeferredBadgeSource(this);
        this.extra = new DeferredErrorObservable<>(task, 1).g(1).C0(1, 1L, TimeUnit.SECONDS, ProviderHolder.secondProvider).S(schedulerProvider.workScheduler()).H(schedulerProvider.resultScheduler());
    }

    public LensCarouselTransformer(Observable source, MarkerType marker, Listener4 schedulersProvider, NamedProject attributedFeature) {
        this.useCase = 0;
        this.source = source;
        this.settings = marker;
        this.stream = schedulersProvider;
        this.extra = attributedFeature;
    }

    @Override
    public final Subscribable apply(Observable upstream) {
        switch (this.useCase) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return this.source.x0(new DispatchHolder(upstream, (MarkerType) this.settings, (Listener4) this.stream, (NamedProject) this.extra));
            default:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return Observable.E(upstream, this.source, (Observable) this.extra, DispatchFunction2.FIRST_OF_LIST);
        }
    }
}
