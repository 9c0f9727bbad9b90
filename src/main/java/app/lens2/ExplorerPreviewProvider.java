/*
 * Lazily builds and caches two objects on first request: a RequestConverter wrapping the content
 * previews repository, and a preview component subscribed through the scheduler provider of the
 * dependencies. Each lazy slot starts as its own LazyLock placeholder. A getter reads the volatile
 * slot, and only while it still holds a placeholder does it lock on that placeholder, check again,
 * build the value, call LazyLock.reentrantCheck with the old and new values, and then store the
 * value. Later calls return the stored object without locking.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ExplorerPreviewProvider extends LazyProvider {
    /**
     * Each slot gets a separate LazyLock, so the two getters lock different monitors and never
     * block each other.
     */
    public volatile Object contentPreviews = new LazyLock();
    public volatile Object previewComponent = new LazyLock();
    public volatile Object lazyController = new LazyLock();
    public final ContentPreviewsRepository contentPreviewsRepository;
    public final Observable<LensEventSource> gateProvider;
    public final Tagged3 dependencies;

    // Double-checked lazy initialization; the LazyLock placeholder doubles as the monitor.
    @Override
    public RequestConverter getUseCase() {
        Object result = this.contentPreviews;
        if (result instanceof LazyLock) {
            synchronized (result) {
                Object result2 = this.contentPreviews;
                if (result2 instanceof LazyLock) {
                    ContentPreviewsRepository repository = this.contentPreviewsRepository;
                    Intrinsics.checkNotNullParameter(repository, "lensExplorerContentPreviewsRepository");
                    // Built at most once per provider, so repeated calls return this same
                    // ActionStateHolder.
                    ActionStateHolder newV = new ActionStateHolder(repository);
                    LazyLock.reentrantCheck(this.contentPreviews, newV);
                    this.contentPreviews = newV;
                    result2 = newV;
                }
                result = result2;
            }
        }
        return (RequestConverter) result;
    }

    public final SchedulerProvider2 getPreviewComponent() {
        Object result2 = this.previewComponent;
        if (result2 instanceof LazyLock) {
            synchronized (result2) {
                Object result = this.previewComponent;
                if (result instanceof LazyLock) {
                    // dependencies must be a FeatureDependencies and its scheduler provider a
                    // LazyFeatureHolder, otherwise these casts throw ClassCastException.
                    NamedProject attributedFeature = ((FeatureDependencies) dependencies).getAttributedFeature();
                    SchedulersProvider schedulersProvider = ((FeatureDependencies) dependencies).getSchedulerProvider();
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    // The string names this subscription, and the returned object is cached as the
                    // preview component for all later calls.
                    result = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(attributedFeature, "ExplorerPreviewComponent");
                    LazyLock.reentrantCheck(this.previewComponent, result);
                    this.previewComponent = result;
                }
                result2 = result;
            }
        }
        return (SchedulerProvider2) result2;
    }

    public ExplorerPreviewProvider(Tagged3 dependencies, ContentPreviewsRepository contentPreviewsRepository, Observable<LensEventSource> gateProvider) {
        // The repository is checked for null only when getUseCase first uses it, not here.
        this.contentPreviewsRepository = contentPreviewsRepository;
        this.gateProvider = gateProvider;
        this.dependencies = dependencies;
    }
}
