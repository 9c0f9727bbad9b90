package app.lens2;

/**
 * Written (no first-commit declaration): the component LensProvider2 builds from its parent (the
 * LensListener2 repository) and the lens view consumer stream. The first commit names it LensProvider,
 * which is the lens-list interface. Only its constructor is called, so it only keeps both.
 */
public final class LensProviderComponent {
    public final LensListener2 repository;
    public final Observable<LensConsumer> viewProvider;

    public LensProviderComponent(LensListener2 repository, Observable<LensConsumer> viewProvider) {
        this.repository = repository;
        this.viewProvider = viewProvider;
    }
}
