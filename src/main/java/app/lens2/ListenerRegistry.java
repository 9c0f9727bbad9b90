/*
 * Holds listener bookkeeping: a shared logger, a static instance slot, an insertion-ordered
 * duplicate-free listener set and a pending list.
 */
package app.lens2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

public final class ListenerRegistry {
    public static final Logger logger = Logger.getLogger(ListenerRegistry.class.getName());
    public static ListenerRegistry instance;
    public final UriRequestFactory weakListener = new DnsConnectionSelector(this, null);
    public final LinkedHashSet<LensEffectEvent> listeners = new LinkedHashSet<>();

    /**
     * Starts as the immutable empty list, so it must be replaced rather than added to.
     */
    public List<LensEffectEvent> pendingListeners = Collections.emptyList();
}
