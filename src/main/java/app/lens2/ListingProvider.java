/*
 * Provider that builds a lens state stream. Each get call fetches a fresh LazyFeature, observes
 * the lenses of its session, and wires six callback-backed observables to this provider. The
 * stream can then reach the scheduler, repository, state store, navigator and logger through the
 * provider.
 */
package app.lens2;

public final class ListingProvider implements ValueSupplier3 {
    public final EventTransform logger;
    public final Navigator navigator;
    public final ValueSupplier3<LazyFeature> weProvider;
    public final LensFactory2 stateStore;
    public final LensCallback2 scheduler;
    public final LensFunction2 repository;

    /**
     * The Observable<Boolean> argument is accepted but not stored.
     */
    public ListingProvider(ValueSupplier3<LazyFeature> valueSupplier3, LensCallback2 lensCallback2, LensFunction2 lensFunction2, LensFactory2 lensFactory2, Navigator navigator, EventTransform eventTransform, Observable<Boolean> observable) {
        this.weProvider = valueSupplier3;
        this.scheduler = lensCallback2;
        this.repository = lensFunction2;
        this.stateStore = lensFactory2;
        this.navigator = navigator;
        this.logger = eventTransform;
    }

    @Override // app.lens2.ValueSupplier3
    public Object get() {
        // The feature is fetched again on every call, so each stream is tied to the session and
        // scope that exist when get runs.
        LazyFeature lazyFeature = this.weProvider.get();
        Observable<Object> lenses = lazyFeature.session().lenses().observe();
        // LensStateStream takes its callbacks by position. Their tags go 0, 4, 1, 2, 3, 5, not
        // ascending, so changing any tag or argument position changes which callback feeds which
        // slot.
        return new LensStateStream(this, lazyFeature.scope(), lenses, new RunnableObservable2(new CallbackRunnable(this, 0), 1), new RunnableObservable2(new CallbackRunnable(this, 4), 1), new RunnableObservable2(new CallbackRunnable(this, 1), 1), new RunnableObservable2(new CallbackRunnable(this, 2), 1), new RunnableObservable2(new CallbackRunnable(this, 3), 1), new RunnableObservable2(new CallbackRunnable(this, 5), 1));
    }
}
