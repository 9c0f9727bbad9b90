package app.lens2;

/**
 * The lens view-model component that AbstractLensViewModelComponent casts itself to (its only user;
 * the concrete component is not in the first commit). Holds what observeResults reads: the cached
 * use case (a LazyLock until built), the view stream, and the transformer and schedulers getters.
 */
public abstract class LensViewModelComponent extends AbstractLensViewModelComponent {
    public volatile Object useCaseCache = new LazyLock();
    public final Observable<FrameConsumer2> view;

    public LensViewModelComponent(Observable<FrameConsumer2> view) {
        this.view = view;
    }

    public abstract CarouselTransformer<BaseMapping, BaseMapping> getViewModelTransformer();

    public abstract SchedulerProvider2 getQualifiedSchedulers();
}
