/*
 * Lazily builds the settings source, scheduler set, use case and window-rectangle transformer that
 * an info-card tooltip needs, each held in its own volatile field. Each field starts as a LazyLock
 * sentinel. A getter reads the field; while it still holds a LazyLock, the getter locks on that
 * sentinel, reads it again, builds the value, runs LazyLock.reentrantCheck and stores the result.
 * Concurrent first callers therefore build the value once, and later callers skip the lock. The
 * first createUseCase call may also build settings and schedulers. Services come from the
 * component's parent, cast to CameraComponent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class InfoCardTooltipComponent extends ViewModelHolder2 {

    public volatile Object transformer;

    public volatile Object qualifiedSchedulers;

    public volatile Object lazyValue;

    public volatile Object settings;

    public volatile Object useCase;

    public final Observable<ResultListener> infoCardStatus;
    public final Observable<Boolean> hideWhen;
    public final Observable<ViewInsets> windowRectangle;
    public final ComponentBase component;

    public InfoCardTooltipComponent(ComponentBase component, Observable<ResultListener> infoCardStatus, Observable<Boolean> hideWhen, Observable<ViewInsets> windowRectangle) {
        // Each field gets its own LazyLock instance, which is also the monitor for building that
        // field, so different fields are built under different locks.
        this.transformer = new LazyLock();
        this.qualifiedSchedulers = new LazyLock();
        this.lazyValue = new LazyLock();
        this.settings = new LazyLock();
        this.useCase = new LazyLock();
        this.infoCardStatus = infoCardStatus;
        this.hideWhen = hideWhen;
        this.windowRectangle = windowRectangle;
        this.component = component;
    }

    @Override
    public LensMapper createUseCase() {
        Object value = this.useCase;
        if (value instanceof LazyLock) {
            synchronized (value) {
                // Read again under the lock, because another thread may have stored the value
                // between the first check and entering synchronized.
                Object current = this.useCase;
                if (current instanceof LazyLock) {
                    // These calls can run their own lazy builds while the useCase lock is held,
                    // each under a different sentinel's lock.
                    LensObserver settingsValue = getSettings();
                    SchedulerProvider2 schedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(settingsValue, "settings");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    SubjectProvider subjectProvider = new SubjectProvider(settingsValue, schedulers);
                    LazyLock.reentrantCheck(this.useCase, subjectProvider);
                    this.useCase = subjectProvider;
                    current = subjectProvider;
                }
                value = current;
            }
        }
        return (LensMapper) value;
    }

    public final LensObserver getSettings() {
        Object value = this.settings;
        if (value instanceof LazyLock) {
            synchronized (value) {
                Object current = this.settings;
                if (current instanceof LazyLock) {
                    // Throws ClassCastException unless component is an InfoCardComponents whose
                    // parent is a CameraComponent.
                    ServiceProvider configurationRepository = ((CameraComponent) ((InfoCardComponents) this.component).parent).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    StatusFlowHolder statusFlowHolder = new StatusFlowHolder(configurationRepository);
                    LazyLock.reentrantCheck(this.settings, statusFlowHolder);
                    this.settings = statusFlowHolder;
                    current = statusFlowHolder;
                }
                value = current;
            }
        }
        return (LensObserver) value;
    }

    public final CarouselTransformer<LensItem, LensItem> getWindowRectangleSource() {
        Object value = this.transformer;
        if (value instanceof LazyLock) {
            synchronized (value) {
                Object current = this.transformer;
                if (current instanceof LazyLock) {
                    Observable<Boolean> hideWhen = this.hideWhen;
                    Observable<ViewInsets> windowRectangle = this.windowRectangle;
                    Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");
                    Intrinsics.checkNotNullParameter(windowRectangle, "windowRectangle");
                    // Composed from the hideWhen stream, wrapped in a ModeTransformer, and the
                    // windowRectangle stream, adapted through toObservableTransformer.
                    current = ObservableTransformers.combine(new ModeTransformer(hideWhen, 5), ObservableTransformers.toObservableTransformer(windowRectangle));
                    LazyLock.reentrantCheck(this.transformer, current);
                    this.transformer = current;
                }
                value = current;
            }
        }
        return (CarouselTransformer<LensItem, LensItem>) value;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object value = this.qualifiedSchedulers;
        if (value instanceof LazyLock) {
            synchronized (value) {
                Object current = this.qualifiedSchedulers;
                if (current instanceof LazyLock) {
                    Listener4 schedulersProvider = ((CameraComponent) ((InfoCardComponents) this.component).parent).getSchedulerProvider();
                    NamedProject attributedFeature = ((CameraComponent) ((InfoCardComponents) this.component).parent).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // Schedulers are requested for the attributed feature under this component's
                    // label; the cast requires the provider to be a DefaultSchedulersProvider.
                    current = ((DefaultSchedulersProvider) schedulersProvider).forFeature(attributedFeature, "InfoCardButtonTooltipComponent");
                    LazyLock.reentrantCheck(this.qualifiedSchedulers, current);
                    this.qualifiedSchedulers = current;
                }
                value = current;
            }
        }
        return (SchedulerProvider2) value;
    }


}
