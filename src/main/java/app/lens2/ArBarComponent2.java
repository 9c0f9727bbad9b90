/*
 * Builds three AR bar tooltip parts lazily: a shopping-mode transformer, a tagged scheduler
 * provider, and the use case that depends on that provider. Every getter reads its volatile
 * holder, locks on the LazyLock it still holds, reads it again, builds the value and then
 * overwrites the field, so later calls skip the lock. getUseCase calls getTooltipComponent while
 * holding its own lock, so the use case monitor is taken before the tooltip component monitor, and
 * the reverse nesting does not occur here. Inputs come from the constructor and from
 * featureProvider, which must be an ArBarComponent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Lazily builds the AR bar tooltip parts. Each getter builds its value at most once, locks on the
 * LazyLock held in its own field, and returns the same instance afterwards.
 */
public final class ArBarComponent2 extends LensGroupProvider {

    // Each holder starts as an LazyLock and is replaced by its value on first access.
    public volatile Object tooltipComponent = new LazyLock();
    public volatile Object tooltipMapper = new LazyLock();
    public volatile Object unusedProvider = new LazyLock();
    public volatile Object component = new LazyLock();

    /**
     * Builds the transformer from arBarShoppingMode alone; the second argument, 1, is passed to
     * SignalTransformer unchanged.
     */
    public final CarouselTransformer<LensEventStream, LensEventStream> getTooltipMapper() {
        Object mapper = tooltipMapper;
        if (mapper instanceof LazyLock) {
            synchronized (mapper) {
                // Read again under the lock: a thread that waited here finds the value already
                // built and returns it instead of building a second one.
                Object current = tooltipMapper;
                if (current instanceof LazyLock) {
                    Observable<com.belrorix.camerakit.internal.ShoppingMode> arBarShoppingMode = this.arBarShoppingMode;
                    Intrinsics.checkNotNullParameter(arBarShoppingMode, "arBarShoppingMode");
                    Intrinsics.checkNotNullParameter(arBarShoppingMode, "arBarShoppingMode");
                    SignalTransformer transformer = new SignalTransformer(arBarShoppingMode, 1);
                    // Called while the field still holds the lock object, before it is replaced by
                    // the built value.
                    LazyLock.reentrantCheck(tooltipMapper, transformer);
                    tooltipMapper = transformer;
                    current = transformer;
                }
                mapper = current;
            }
        }
        return (CarouselTransformer) mapper;
    }

    /**
     * Asks the feature provider's schedulers provider for a subscription tagged with the
     * attributed feature path extended by "ArBarTooltipComponent"; the result is cast to
     * SchedulerProvider2 on return.
     */
    public final SchedulerProvider2 getTooltipComponent() {
        Object scheduler = tooltipComponent;
        if (scheduler instanceof LazyLock) {
            synchronized (scheduler) {
                Object current = tooltipComponent;
                if (current instanceof LazyLock) {
                    Listener4 schedulers =
                            ((ArBarComponent) featureProvider).getSchedulersProvider();
                    NamedProject attributedFeature =
                            ((ArBarComponent) featureProvider).getAttributedFeature();

                    Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");

                    FeaturePath tag = attributedFeature.newTagged("ArBarTooltipComponent");
                    current = ((LazyFeatureHolder) schedulers).createSubscription(tag);
                    LazyLock.reentrantCheck(tooltipComponent, current);
                    tooltipComponent = current;
                }
                scheduler = current;
            }
        }
        return (SchedulerProvider2) scheduler;
    }

    /**
     * Only stores its dependencies and builds nothing, so a bad dependency shows up on the first
     * getter call that uses it.
     */
    public ArBarComponent2(
            ArBarFeatureProvider featureProvider,
            Observable<LensEventStream> shoppingStates,
            StateSource tooltipInfo,
            NotificationListener featureFlags,
            Observable<com.belrorix.camerakit.internal.ShoppingMode> arBarShoppingMode,
            ServiceProvider configurationRepository) {
        super();
        this.shoppingStates = shoppingStates;
        this.featureProvider = featureProvider;
        this.arBarShoppingMode = arBarShoppingMode;
        this.configurationRepository = configurationRepository;
        this.tooltipInfo = tooltipInfo;
        this.featureFlags = featureFlags;
    }

    @Override
    public Transformer3 getUseCase() {
        Object useCase = component;
        if (useCase instanceof LazyLock) {
            synchronized (useCase) {
                Object current = component;
                if (current instanceof LazyLock) {
                    // getTooltipComponent may take the tooltipComponent lock here, nested inside
                    // this holder's lock.
                    current = TooltipTimeoutFactory.create(
                        configurationRepository,
                        tooltipInfo,
                        getTooltipComponent(),
                        featureFlags,
                        ((ArBarComponent) featureProvider).getAttributedFeature()
                    );
                    LazyLock.reentrantCheck(component, current);
                    component = current;
                }
                useCase = current;
            }
        }
        return (Transformer3) useCase;
    }

    public final Observable<LensEventStream> shoppingStates;
    public final ArBarFeatureProvider featureProvider;
    public final Observable<com.belrorix.camerakit.internal.ShoppingMode> arBarShoppingMode;
    public final ServiceProvider configurationRepository;
    public final StateSource tooltipInfo;
    public final NotificationListener featureFlags;
}
