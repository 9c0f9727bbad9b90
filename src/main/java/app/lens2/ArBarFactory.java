/*
 * Static factories that assemble the AR bar's badge, quick-shop, hint and tooltip features from
 * observable inputs, each null-checking its required arguments before building anything. The badge
 * factory hands an ordered array of four transformers to ObservableTransformers.combine, and the
 * quick-shop factory maps the shopping mode through LensOperator.SWITCH_MAPPER before constructing
 * QuickShopTransformer. The hint factory needs a set order: it fills a HintComponentBuilder,
 * builds components from it to get schedulers, a caller context and an inflater, and only then
 * replaces the builder's hint view with a shared stream inflated from the given ViewStub. The
 * tooltip factory passes a mapped onboarding stream and a ComponentHost of its dependencies to
 * FeatureFactory.create.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStub;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.LensFunctions;
import com.belrorix.camerakit.internal.ShoppingMode;

import java.util.Objects;

import reactive.ObservableSharing;

public final class ArBarFactory {
    public static final CarouselTransformer<SharedBaseHolder, SharedBaseHolder> arBarBadgeFeature(Observable<Boolean> hideWhen, Observable<LensBaseState> cameraLifecycle, Observable<Boolean> explorerBadgeHideSignal, SchedulerProvider2 qualifiedSchedulers, Disposable2 arBarBadgeSettings, Observable<TooltipConfiguration> arBarOnboardingConfiguration, boolean useStreamTransformer) {
        Intrinsics.checkNotNull(hideWhen, "hideWhen");
        Intrinsics.checkNotNull(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNull(explorerBadgeHideSignal, "explorerBadgeHideSignal");
        Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNull(arBarBadgeSettings, "arBarBadgeSettings");
        Intrinsics.checkNotNull(arBarOnboardingConfiguration, "arBarOnboardingConfiguration");
        // The first slot is LensStreamTransformer when useStreamTransformer is true and
        // IdentityTransformer.INSTANCE otherwise, so the array always has four entries in the same
        // order; the onboarding configuration reaches StreamOperator only after being mapped
        // through LensFunctions.ALWAYS_FALSE.
        return ObservableTransformers.combine(new CarouselTransformer[]{useStreamTransformer ? new LensStreamTransformer() : IdentityTransformer.INSTANCE, new GatedComposer(hideWhen, cameraLifecycle, qualifiedSchedulers, 8), new ModeTransformer(explorerBadgeHideSignal, 12), new StreamOperator(arBarOnboardingConfiguration.map(LensFunctions.ALWAYS_FALSE), arBarBadgeSettings)});
    }

    public static final CarouselTransformer<ProviderSource, ProviderSource> arBarQuickShopFeature(Observable<ShoppingMode> arBarShoppingMode, Observable<Boolean> translucentSignal, Observable<ColorSpec> colorSpecObservable, ButtonResourcesProvider firstButtonResourcesProvider) {
        Intrinsics.checkNotNull(arBarShoppingMode, "arBarShoppingMode");
        Intrinsics.checkNotNull(translucentSignal, "translucentSignal");
        Intrinsics.checkNotNull(colorSpecObservable, "colorSpecObservable");
        Intrinsics.checkNotNull(firstButtonResourcesProvider, "firstButtonResourcesProvider");
        // QuickShopTransformer receives this mapped stream, not the raw shopping mode; the checks
        // below run again on the derived values just before construction.
        Observable arBarShoppingOn = arBarShoppingMode.map(LensOperator.SWITCH_MAPPER);
        ProviderWrapper2 arBarResourcesProvider = new ProviderWrapper2(firstButtonResourcesProvider);
        Intrinsics.checkNotNull(arBarShoppingOn, "arBarShoppingOn");
        Intrinsics.checkNotNull(translucentSignal, "translucentSignal");
        Intrinsics.checkNotNull(colorSpecObservable, "colorSpecObservable");
        Intrinsics.checkNotNull(arBarResourcesProvider, "arBarResourcesProvider");
        return new QuickShopTransformer(arBarShoppingOn, translucentSignal, colorSpecObservable, arBarResourcesProvider);
    }

    public static final ValueSupplier3<? extends ResultSource> arBarHintFeature(LazyFeature lazyFeature, ServiceProvider useCase, Observable<ViewStub> hintViewStub, Observable<ViewInsets> parentViewInsets, Observable<UnitValue> showHintSignal) {
        Intrinsics.checkNotNull(useCase, "useCase");
        Intrinsics.checkNotNull(hintViewStub, "hintViewStub");
        Intrinsics.checkNotNull(parentViewInsets, "parentViewInsets");
        Intrinsics.checkNotNull(showHintSignal, "showHintSignal");
        // Defaults are set first (ViewInsets.ZERO insets, an empty hint view and a 2000 ms
        // duration), and two of them are then overwritten: parentViewInsets by the caller's stream
        // and hintView by the inflated view.
        HintComponentBuilder builder = new HintComponentBuilder();
        builder.feature = lazyFeature;
        builder.featureSource = lazyFeature;
        ViewInsets noInsets = ViewInsets.ZERO;
        builder.parentViewInsets = new ScalarSingle<>(noInsets);
        builder.hintView = (Observable<HintView>) (Observable) EmptySource.INSTANCE;
        Long durationMillis = 2000L;
        Objects.requireNonNull(durationMillis);
        builder.durationMillis = durationMillis;
        builder.parentViewInsets = parentViewInsets;
        // Each build() call creates a component from the builder as it stands; at this point
        // hintView is still the empty source, and only the scheduler factory, caller context and
        // inflater are taken from these components.
        SchedulerFactory schedulerFactory = ((LensComponentImpl) (LensComponent) builder.build()).schedulerFactory();
        CallerContext callerContext = ((LensComponentImpl) (LensComponent) builder.build()).callerContext();
        // The tag string identifies this caller to DefaultSchedulerFactory.create, and the
        // resulting provider supplies the main scheduler that inflated views are delivered on.
        SchedulerProvider2 schedulers = ((DefaultSchedulerFactory) schedulerFactory).create(callerContext, "ArBarHintComponent.Builder#attachToViewStub");
        // Each emitted ViewStub is inflated in turn by concatMap with the hint layout, mapped to
        // its HintView by switchMap, observed on the main scheduler and passed through
        // ObservableSharing.share with the created schedulers.
        builder.hintView = ObservableSharing.share(schedulers,
                hintViewStub.concatMap(ViewInflation.inflateFromStub(R.layout.lenses_camera_ar_bar_hint_view, HintView.class, true,
                ((InflaterHolder) ((LensComponentImpl) (LensComponent) builder.build()).inflaterHolder).inflater, false, false, false)).switchMap(ViewMappers.TO_HINT_VIEW).observeOn(schedulers.main()), 1);
        // HintFeature receives the builder itself, now carrying the shared hint view and the
        // caller's insets, together with the use case and the show-hint signal.
        return new HintFeature(builder, useCase, showHintSignal, 1);
    }

    public static final ValueSupplier3<? extends ResultSource> arBarTooltipFeature(LazyFeature lazyFeature, ServiceProvider useCase, Observable<TooltipConfiguration> arBarOnboardingConfiguration, TooltipSettings arBarTooltipSettings, Observable<LensCoreHandle> lensCore, Observable<ProviderSource> arBarView, Observable<ShoppingMode> arBarShoppingMode, NotificationListener analyticsEventHandler, ConfigurationRepository configurationRepository) {
        Intrinsics.checkNotNull(useCase, "useCase");
        Intrinsics.checkNotNull(arBarOnboardingConfiguration, "arBarOnboardingConfiguration");
        Intrinsics.checkNotNull(arBarTooltipSettings, "arBarTooltipSettings");
        Intrinsics.checkNotNull(lensCore, "lensCore");
        Intrinsics.checkNotNull(arBarView, "arBarView");
        Intrinsics.checkNotNull(arBarShoppingMode, "arBarShoppingMode");
        Intrinsics.checkNotNull(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics.checkNotNull(configurationRepository, "configurationRepository");
        // As with the badge feature, the onboarding configuration is mapped before use, here
        // through FunctionSelector.ALWAYS_FALSE_2; ComponentHost carries every other tooltip
        // dependency.
        return FeatureFactory.create(arBarOnboardingConfiguration.map(FunctionSelector.ALWAYS_FALSE_2), new ComponentHost(lazyFeature, arBarTooltipSettings, analyticsEventHandler, arBarView, arBarShoppingMode, configurationRepository, useCase, lensCore));
    }
}
