/*
 * Wraps another LensRepository and post-processes each query result in a way picked by the
 * constructor used. Kind 0 maps results through a LensAvailabilityFilter over a set, kind 1
 * filters them with a DelegatingFunction around an ExtensionCallback, and kind 2 applies a
 * ListConverter through the Flowable's i method. argument holds the matching object and is cast
 * back in query.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class QueryTransformer implements LensRepository {
    public final LensRepository source;
    public final Object argument;
    public final int kind;

    public QueryTransformer(LensRepository repository, Set filterIds) {
        kind = 0;
        source = repository;
        argument = filterIds;
    }

    public QueryTransformer(LensRepository repository, ExtensionCallback resolver) {
        kind = 1;
        source = repository;
        argument = resolver;
    }

    public QueryTransformer(LensRepository repository, ListConverter transformer) {
        kind = 2;
        source = repository;
        argument = transformer;
    }

    @Override
    public Flowable query(CacheBase queryCriteria) {
        switch (kind) {
            case 0: {
                return source.query(queryCriteria).map(new LensAvailabilityFilter((Set) argument));
            }
            case 1: {
                return source.query(queryCriteria).filter(new DelegatingFunction((ExtensionCallback) argument, 29));
            }
            // kind is final and only constructors set it, so this branch serves kind 2.
            default: {
                Flowable result = ((Flowable) source.query(queryCriteria)).i((ListConverter) argument);
                Intrinsics.checkNotNullExpressionValue(result, "repository.query(queryCriteria).compose(transformer)");
                return result;
            }
        }
    }
}
