/*
 * ListingHandler that passes load-more, refresh, events, predicate and prefetch straight to the
 * wrapped handler. mapItems and testItem instead return two wrappers, built once in the
 * constructor around that same handler and the router's first transformer.
 */
package app.lens2;

public final class ForwardingPipeline implements ListingHandler {
    /**
     * delegate and source hold the same handler; the forwarding methods read only source.
     */
    public final ListingHandler delegate;
    public final ListingHandler source;
    public final TransformingFilter listSource;
    public final ApplyFiltersWithTransformer sessionSource;

    public ForwardingPipeline(ListingHandler listingHandler,UriDataRouter router) {
        this.delegate = listingHandler;
        this.source = listingHandler;
        // router.first must be a Transformer5, or construction fails with ClassCastException; both
        // wrappers share that one transformer.
        this.listSource = new TransformingFilter(listingHandler, (Transformer5) router.first);
        this.sessionSource = new ApplyFiltersWithTransformer(listingHandler, (Transformer5) router.first);
    }

    @Override
    public ObservableBridge mapItems() {
        // Returns the same instance on every call, so all callers share one item mapper.
        return this.sessionSource;
    }

    @Override
    public ObservableBridge testItem() {
        return this.listSource;
    }

    @Override
    public ObservableBridge<LensId, UnitValue> getLoadMore() {
        return this.source.getLoadMore();
    }

    @Override
    public ObservableBridge<LensId, UnitValue> getRefresh() {
        return this.source.getRefresh();
    }

    @Override
    public Observable<AbstractComponent> getEvents() {
        return this.source.getEvents();
    }

    @Override
    public ObservableBridge<Object, Boolean> getPredicate() {
        return this.source.getPredicate();
    }

    @Override
    public ObservableBridge<LensId, UnitValue> getPrefetch() {
        return this.source.getPrefetch();
    }
}
