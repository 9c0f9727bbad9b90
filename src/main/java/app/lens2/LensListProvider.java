package app.lens2;

import java.util.List;

/**
 * Gives the lens items that match a query, as a stream of lists.
 */
public interface LensListProvider {
    Observable<List<LensItem>> fetch(CacheBase cacheBase);
}
