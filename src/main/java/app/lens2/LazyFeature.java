/*
 * Abstract base whose observeResults treats the instance as an ArBarComponent and builds three of
 * its parts on first use: a hint component, a tooltip component and a view model. Each lives in a
 * component field that holds a LazyLock placeholder until the created object replaces it. The
 * result joins the two component states with a single-value stream of the view model.
 * getController subscribes to observeResults and returns the resulting Disposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;
import java.util.Objects;

public abstract class LazyFeature implements ResultSource, Resolver, FetchListener {
    public abstract LensMapper2 createUseCase();

    @Override
    public Disposable getController() {
        return observeResults().subscribe();
    }

    // Each component is created lazily with double-checked locking on its placeholder.
    @Override
    public Observable<Object> observeResults() {
        // The cast throws ClassCastException for any subclass other than ArBarComponent.
        ArBarComponent arBarComponent = (ArBarComponent) this;
        Object obj = arBarComponent.lensSessionCache;
        if (obj instanceof LazyLock) {
            // Re-reading the field under the lock lets a thread that waited see the object another
            // thread already stored, and skip building a second one.
            synchronized (obj) {
                Object obj2 = arBarComponent.lensSessionCache;
                if (obj2 instanceof LazyLock) {
                    Object objCreateHintComponent = ArBarFactory.createHintComponent(arBarComponent, arBarComponent.createUseCase(), arBarComponent.viewStubProvider, arBarComponent.arBarConfigProvider, arBarComponent.arBarFeatureProvider);
                    // Called while the field still holds the placeholder, before the assignment
                    // replaces it.
                    LazyLock.reentrantCheck(arBarComponent.lensSessionCache, objCreateHintComponent);
                    arBarComponent.lensSessionCache = objCreateHintComponent;
                    obj2 = objCreateHintComponent;
                }
                obj = obj2;
            }
        }
        // The local now holds either the freshly built component or the one found already stored,
        // so every caller uses the same object.
        ValueSupplier3 valueSupplier3 = (ValueSupplier3) obj;
        Object obj3 = arBarComponent.featureFlags;
        if (obj3 instanceof LazyLock) {
            synchronized (obj3) {
                Object obj4 = arBarComponent.featureFlags;
                if (obj4 instanceof LazyLock) {
                    // createUseCase is called again here, once for each component built in this
                    // method.
                    obj4 = ArBarFactory.createTooltipComponent(arBarComponent, arBarComponent.createUseCase(), arBarComponent.getOnboardingConfig(), arBarComponent.getOnboardingSource(), ((CameraComponent) arBarComponent.dependencies).getLensCoreSource(), arBarComponent.shoppingItemsProvider, arBarComponent.arBarShoppingMode, ((CameraComponent) arBarComponent.dependencies).getAnalytics(), ((CameraComponent) arBarComponent.dependencies).getConfigurationRepository());
                    LazyLock.reentrantCheck(arBarComponent.featureFlags, obj4);
                    arBarComponent.featureFlags = obj4;
                }
                obj3 = obj4;
            }
        }
        // The hint and tooltip components are paired and their states merged by combineStates into
        // one stream.
        Observable hp = ReactiveUtilsKt.combineStates(ImmutableSetBase.pair(valueSupplier3, (ValueSupplier3) obj3));
        Object obj5 = arBarComponent.retryPolicy;
        if (obj5 instanceof LazyLock) {
            synchronized (obj5) {
                Object obj6 = arBarComponent.retryPolicy;
                if (obj6 instanceof LazyLock) {
                    Observable<ProviderSource> observableMapViews = arBarComponent.shoppingItemsProvider;
                    CarouselTransformer<SharedBaseHolder, SharedBaseHolder> modelTransformer = arBarComponent.getFavoriteTransformer();
                    LensMapper2 useCase = arBarComponent.createUseCase();
                    SchedulerProvider2 schedulerProvider2 = arBarComponent.getQualifiedSchedulers();
                    NotificationListener analyticsEventHandler = ((CameraComponent) arBarComponent.dependencies).getAnalytics();
                    ValueConsumer<ParameterBase> valueConsumer = arBarComponent.favoriteActionConfiguration;
                    CarouselTransformer<ProviderSource, ProviderSource> modelTransformer2 = arBarComponent.getShoppingModeTransformer();
                    // Each check throws at once with the parameter name if that dependency is
                    // null, before any view model is built.
                    Intrinsics.checkNotNullParameter(observableMapViews, "viewProvider");
                    Intrinsics.checkNotNullParameter(modelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    Intrinsics.checkNotNullParameter(valueConsumer, "cameraActionConsumer");
                    Intrinsics.checkNotNullParameter(modelTransformer2, "viewTransformer");
                    // Shopping items pass through the shopping-mode transformer before the view
                    // model receives them.
                    Observable<ProviderSource> observableCompose = observableMapViews.compose(modelTransformer2);
                    obj6 = new ArBarViewModel(observableCompose, modelTransformer, useCase, schedulerProvider2, analyticsEventHandler, valueConsumer);
                    LazyLock.reentrantCheck(arBarComponent.retryPolicy, obj6);
                    arBarComponent.retryPolicy = obj6;
                }
                obj5 = obj6;
            }
        }
        // The stored object is cast through Event to ArBarViewModel, and requireNonNull makes sure
        // a real view model reaches fromSingleValue.
        ArBarViewModel arBarViewModel = (ArBarViewModel) ((Event) obj5);
        Objects.requireNonNull(arBarViewModel);
        return Observable.combineLatest(hp, common.ReactiveUtilsKt.fromSingleValue(arBarViewModel));
    }
}
