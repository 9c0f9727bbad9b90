// Missing from the first commit; needed by DefaultLensesComponent, which builds its resource
// resolver lazily through it (kind 0) from the lens content cache supplier.
package app.lens2;

import java.util.Set;

/**
 * Kind 0: the resource resolver of the lens content cache the supplier gives, its resolvers put
 * together in the cache's order (CompositeResourceResolver).
 */
public final class ResolverInitializer implements ValueSupplier4<LensRepository2> {
    public final Supplier<LensesContentCache> contentCache;
    public final int kind;

    public ResolverInitializer(Supplier<LensesContentCache> contentCache, int kind) {
        this.contentCache = contentCache;
        this.kind = kind;
    }

    @Override
    public LensRepository2 getValue2() {
        switch (kind) {
            case 0: {
                Set<LensRepository2> resolvers = contentCache.get().getRepositories();
                return new CompositeResourceResolver(resolvers.toArray(new LensRepository2[0]));
            }
            default:
                throw new IllegalStateException("ResolverInitializer kind " + kind);
        }
    }
}
