/*
 * Lens list provider that returns the shared empty observable, cast to the lens-list type, for any
 * cache argument.
 */
package app.lens2;

import java.util.List;

public final class EmptyLensList implements LensListProvider {
    public static final EmptyLensList INSTANCE = new EmptyLensList();

    @Override
    public Observable<List<LensItem>> fetch(CacheBase cacheBase) {
        return (Observable<List<LensItem>>) (Observable) EmptyObservable3.EMPTY;
    }
}
