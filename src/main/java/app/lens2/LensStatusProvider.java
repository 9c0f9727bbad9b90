/*
 * Derives three boolean streams about carousel refresh and badge display from UI signals, lens
 * states and preferences, and manages them as one unit. getController takes the Disposable from y0
 * on each stream and groups the three in one CompositeDisposable. observeResults emits this
 * provider.
 */
package app.lens2;

import combine.PairCombiner;
import common.ReactiveUtilsKt;

public final class LensStatusProvider implements ResultSource {
    public final Observable<Boolean> shouldRefresh;
    public final Observable<Boolean> shouldShowBadge;
    public final Observable<Boolean> isEnabled;

    // snapsCountHandler is CameraComponent's CustomActionUseCase (the first commit typed it MultiSourceBase,
    // the media-source base under the same obfuscated name).
    public LensStatusProvider(Observable<ScanProducer> actionWidgetStates, Observable<Boolean> refreshCarouselSignal, Observable<Boolean> bottomSheetVisibility, Observable<Boolean> isEnabledSignal, LensCallback2 lensGuide, CustomActionUseCase snapsCountHandler, ServiceProvider preferencesProvider, DurationConverter durationConverter) {

        Observable widgetVisible = actionWidgetStates
                .z(FunctionalMapper.RESULT_IS_DEFAULT).r0(MultiFunction3.appearancePredicate).o0(false);
        // refreshed combines the carousel refresh signal with widget visibility through
        // TypedDispatcher(19), and it feeds both shouldRefresh and shouldShowBadge.
        Observable refreshed = Observable.C(refreshCarouselSignal, widgetVisible, new TypedDispatcher(19)).c0().g(1).E0();
        this.shouldRefresh = Observable.C(refreshed, bottomSheetVisibility, new PairCombiner(19)).c0().g(1).E0();

        // These casts require lensGuide to be a DefaultLensCallback and snapsCountHandler a
        // DefaultMultiSource; other implementations fail with ClassCastException.
        Observable lensStates = ((DefaultLensCallback) lensGuide).states.r0(OperatorMapper.IS_NOT_PROCESSING);
        DefaultMultiSource multiSource = (DefaultMultiSource) snapsCountHandler;
        // The badge stream joins refreshed, isEnabledSignal and a pairing of lens states with
        // SharedStreams.updates, combined by ShoppingLensMapper(6).
        this.shouldShowBadge = Observable.E(
                refreshed,
                isEnabledSignal,
                Observable.C(
                        lensStates,
                        SharedStreams.updates.r0(ValueMapper2.EMPTY_RESULT_MAPPER),
                        new TypedDispatcher(22)
                ),
                new ShoppingLensMapper(6)
        ).c0().g(1).E0();

        Observable badgeShowIntervalMinutes = com.belrorix.camerakit.internal.MediaUtils.createWith(preferencesProvider, null, 1).getLong(com.belrorix.camerakit.internal.CameraFeature.LENS_EXPLORER_BADGE_SHOW_INTERVAL_MINUTES).M(1L);
        Observable lensExplorerShownFromActionLastTime = com.belrorix.camerakit.internal.MediaUtils.createWith(preferencesProvider, null, 1).getLong(com.belrorix.camerakit.internal.CameraFeature.LENS_EXPLORER_SHOWN_FROM_ACTION_LAST_TIME_MILLIS);

        // isEnabled pairs the badge interval preference, given 1L through M, with the time the
        // explorer was last shown from an action. It maps the pair with a DurationMapper over
        // durationConverter.
        this.isEnabled = CombineLatestFactory.instance.combinePair(badgeShowIntervalMinutes, lensExplorerShownFromActionLastTime).r0(new DurationMapper(durationConverter, 2)).c0().g(1).E0();
    }

    @Override
    public Disposable getController() {
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.g(this.shouldRefresh.y0());
        disposables.g(this.shouldShowBadge.y0());
        disposables.g(this.isEnabled.y0());
        return disposables;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }
}
