// Missing from the first commit; needed by ResolverInitializer (DefaultLensesComponent's resource
// resolver) and by ComponentProvider2's kind 0 (ComponentProvider2Cases), which put the lens content
// cache's resolvers together.
package app.lens2;

import java.util.Arrays;
import java.util.List;

/**
 * Resolvers in order: a payload goes to the first one that resolves it (gives a source other than
 * EmptyLensEvent). A payload none resolves gets EmptyLensEvent, no updates and no load, as from
 * NullPayloadFactory.
 */
public final class CompositeResourceResolver implements ResourceResolver {
    public final List<LensRepository2> resolvers;

    public CompositeResourceResolver(LensRepository2... resolvers) {
        this.resolvers = Arrays.asList(resolvers.clone());
    }

    /** The first resolver that resolves the payload, else NullPayloadFactory. */
    public LensRepository2 resolverFor(Transformer6 payload) {
        for (LensRepository2 resolver : resolvers) {
            if (!(resolver.getConfig(payload) instanceof EmptyLensEvent)) {
                return resolver;
            }
        }
        return NullPayloadFactory.INSTANCE;
    }

    @Override
    public Observable<DataState> observeUpdates(Transformer6 transformer) {
        return resolverFor(transformer).observeUpdates(transformer);
    }

    @Override
    public AbstractConfig3 getConfig(Transformer6 transformer) {
        return resolverFor(transformer).getConfig(transformer);
    }

    @Override
    public Observable2<AbstractPlanBuilder> load(ResourceRequest2 request) {
        return resolverFor(request.payload).load(request);
    }
}
