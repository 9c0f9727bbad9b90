/*
 * Lazily builds components and caches them on first request. Each lazy field starts out holding a
 * LazyLock sentinel. A getter reads the volatile field, and only while it still holds the sentinel
 * does it lock on that sentinel, read again, build the value and replace the sentinel. This way
 * each value is built at most once, even under concurrent calls.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesComponents extends CachedUseCaseProvider {

    public final Dependencies dependencies;
    public final Observable<FeatureContract> featureSource;

    public volatile Object lazyRootComponent = new LazyLock();
    public volatile Object lazyHintComponent = new LazyLock();
    public volatile Object lazyStash = new LazyLock();

    public FavoritesComponents(Dependencies dependencies,
            Observable<FeatureContract> featureSource) {
        this.featureSource = featureSource;
        this.dependencies = dependencies;
    }

    @Override
    public UseCase getUseCase() {
        // Fast path: once the sentinel has been replaced, the field holds the built use case and
        // no lock is taken.
        Object rootComponent = this.lazyRootComponent;
        if (rootComponent instanceof LazyLock) {
            synchronized (rootComponent) {
                Object localReference;
                localReference = this.lazyRootComponent;
                if (localReference instanceof LazyLock) {
                    DefaultUseCase defaultUseCase = new DefaultUseCase();
                    // Called with the still-installed sentinel and the new value, before the field
                    // is overwritten.
                    LazyLock.reentrantCheck(this.lazyRootComponent, defaultUseCase);
                    localReference = defaultUseCase;
                    this.lazyRootComponent = defaultUseCase;
                }
                rootComponent = localReference;
            }
        }

        return (UseCase) rootComponent;
    }

    public final SchedulerProvider2 getHintComponent() {
        Object hintComponent = this.lazyHintComponent;
        if (hintComponent instanceof LazyLock) {
            synchronized (hintComponent) {
                Object localReference;
                localReference = this.lazyHintComponent;
                if (localReference instanceof LazyLock) {
                    // Requires dependencies to be a CameraComponent and its scheduler provider to
                    // be a DefaultSchedulersProvider; any other type fails these casts.
                    NamedProject attributedFeature = ((CameraComponent) this.dependencies).getAttributedFeature();
                    Listener4 schedulers = ((CameraComponent) this.dependencies).getSchedulerProvider();
                    String componentName = "FavoritesHintComponent";
                    Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNull(schedulers, "schedulersProvider");
                    // The hint component comes from subscribing the attributed feature under the
                    // fixed name FavoritesHintComponent.
                    localReference = ((DefaultSchedulersProvider) schedulers).subscribeFeature(attributedFeature, componentName);
                    LazyLock
                            .reentrantCheck(this.lazyHintComponent, localReference);

                    this.lazyHintComponent = localReference;
                }
                hintComponent = localReference;
            }
        }

        return (SchedulerProvider2) hintComponent;
    }

}
