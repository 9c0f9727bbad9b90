// Missing from the first commit; written for ContentResourceHolder (its parent) and the delayed
// dispose DisposeAction runs for it: the content resource manager's open resolvers, by content uri.
package app.lens2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the resolver opened for each content uri. A resolver whose last user let go is disposed a
 * little later and leaves this map then; the map is its own lock for that.
 */
public class CoreResourceManager {
    public final Map<ContentUri, ContentResourceHolder> resolvers = new LinkedHashMap<>();
}
