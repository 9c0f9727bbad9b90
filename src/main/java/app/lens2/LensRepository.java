package app.lens2;

import java.util.List;

/**
 * A source of lenses: the lenses that match a query (by id, by group, all), as a stream that
 * follows the source's updates.
 */
public interface LensRepository {
    Flowable<List<Lens2>> query(CacheBase criteria);
}
