/*
 * Stateless singleton repository whose query ignores its argument and always returns the shared
 * empty instance as a Flowable.
 */
package app.lens2;

import java.util.List;

public final class EmptyLensSource2 implements LensRepository {
    public static final EmptyLensSource2 INSTANCE = new EmptyLensSource2();

    @Override
    public Flowable<List<Lens2>> query(CacheBase cacheBase) {
        return (Flowable) EmptyCallable.EMPTY_INSTANCE;
    }
}
