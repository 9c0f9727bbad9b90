/*
 * Explorer button view model that builds its collaborators on first request and keeps them. Each
 * lazy field starts as its own LazyLock placeholder. A getter checks for the placeholder, locks on
 * it, checks again, builds the value and stores it in place of the placeholder, so each value is
 * made at most once even under concurrent calls. The transformer needs the explorer button
 * scheduler, so getTransformer calls getExplorerButton while holding its own lock. All
 * dependencies come from featureProvider, which must be an ExplorerDependencies.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ExplorerButtonHolder extends LazyViewModel {
    public final Observable<ExplorerButtonState> buttonState;
    public final Tag6 featureProvider;
    /**
     * Volatile, so a value stored under the lock is seen by threads that read the field without
     * locking.
     */
    public volatile Object explorerButtonComponent = new LazyLock();
    public volatile Object transformer = new LazyLock();
    public volatile Object lazyListener = new LazyLock();
    public volatile Object sessionHolder = new LazyLock();
    public final Observable<Boolean> enabledFlag;
    public final Observable<Boolean> visibleFlag;

    @Override // app.lens2.LazyViewModel
    public LensMapping createUseCase() {
        Object session = this.sessionHolder;
        if (session instanceof LazyLock) {
            // Double-checked lazy creation, locked on the placeholder itself
            synchronized (session) {
                Object current = this.sessionHolder;
                if (current instanceof LazyLock) {
                    current = new DefaultLensMapping();
                    LazyLock.reentrantCheck(this.sessionHolder, current);
                    this.sessionHolder = current;
                }
                Object lock = session;
                // Hands the stored value, new or already present, to the unlocked return below in
                // place of the placeholder.
                session = current;
            }
        }
        return (LensMapping) session;
    }

    public final SchedulerProvider2 getExplorerButton() {
        Object component = this.explorerButtonComponent;
        if (component instanceof LazyLock) {
            synchronized (component) {
                Object current = this.explorerButtonComponent;
                if (current instanceof LazyLock) {
                    // Both casts throw ClassCastException if featureProvider is not an
                    // ExplorerDependencies.
                    SchedulersProvider schedulersProvider = ((ExplorerDependencies) this.featureProvider).getSchedulersProvider();
                    NamedProject attributedFeature = ((ExplorerDependencies) this.featureProvider).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // The scheduler is scoped to the feature path named ExplorerButtonComponent
                    // under the attributed feature.
                    FeaturePath featureTag = attributedFeature.named("ExplorerButtonComponent");
                    current = ((DefaultSchedulersProvider) schedulersProvider).schedulerFor(featureTag);
                    LazyLock.reentrantCheck(this.explorerButtonComponent, current);
                    this.explorerButtonComponent = current;
                }
                Object lock = component;
                component = current;
            }
        }
        return (SchedulerProvider2) component;
    }

    public ExplorerButtonHolder(Tag6 featureProvider, Observable<Boolean> enabledFlag, Observable<Boolean> visibleFlag, Observable<ExplorerButtonState> buttonState) {
        this.buttonState = buttonState;
        this.featureProvider = featureProvider;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
    }

    public final CarouselTransformer<AbstractParams, AbstractParams> getTransformer() {
        Object value = this.transformer;
        if (value instanceof LazyLock) {
            synchronized (value) {
                Object current = this.transformer;
                if (current instanceof LazyLock) {
                    // Calling getExplorerButton here nests its lock inside this one. The two locks
                    // are on different placeholder objects, so neither call waits on a monitor
                    // that this same call already holds.
                    current = ExplorerButtonTransformers.create(((ExplorerDependencies) this.featureProvider).getStateSource(), ((ExplorerDependencies) this.featureProvider).getConfigSource(), this.enabledFlag, this.visibleFlag, getExplorerButton());
                    LazyLock.reentrantCheck(this.transformer, current);
                    this.transformer = current;
                }
                Object lock = value;
                value = current;
            }
        }
        return (CarouselTransformer) value;
    }
}
