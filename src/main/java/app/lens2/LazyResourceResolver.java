// Missing from the first commit; needed by DefaultLensesComponent, whose resource resolver is built
// only when first used, from the lens content cache.
package app.lens2;

/**
 * A resource resolver that builds the one it hands every call to on first use, through the lazy
 * holder it is given.
 */
public final class LazyResourceResolver implements ResourceResolver {
    public final ValueHolder4<? extends LensRepository2> resolver;

    public LazyResourceResolver(ValueHolder4<? extends LensRepository2> resolver) {
        this.resolver = resolver;
    }

    @Override
    public Observable<DataState> observeUpdates(Transformer6 transformer) {
        return resolver.getValue().observeUpdates(transformer);
    }

    @Override
    public AbstractConfig3 getConfig(Transformer6 transformer) {
        return resolver.getValue().getConfig(transformer);
    }

    @Override
    public Observable2<AbstractPlanBuilder> load(ResourceRequest2 request) {
        return resolver.getValue().load(request);
    }
}
