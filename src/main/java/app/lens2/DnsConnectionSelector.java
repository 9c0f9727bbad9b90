/*
 * Chooses requests from a shared ListenerRegistry: both methods read its pendingListeners
 * reference while holding the registry's lock, then use that list outside the lock.
 * getParamsDefaultPrefix reports whether any entry is registered, and createRequest asks each
 * entry in list order until one produces a request.
 */
package app.lens2;

import io.grpc.NameResolver;
import java.net.URI;
import java.util.List;
import java.util.Objects;

public final class DnsConnectionSelector extends UriRequestFactory {
    public final ListenerRegistry resolver;

    public DnsConnectionSelector(ListenerRegistry listenerRegistry, ConnectionOptions options) {
        this.resolver = listenerRegistry;
    }

    @Override
    public String getParamsDefaultPrefix() {
        ListenerRegistry listenerRegistry = this.resolver;
        List<LensEffectEvent> list;
        synchronized (listenerRegistry) {
            // Only the read of the field is synchronized; the emptiness check and later access run
            // after the lock is released.
            list = listenerRegistry.pendingListeners;
        }
        // An empty list yields "unknown"; with one or more entries the result is "dns".
        if (list.isEmpty()) {
            return "unknown";
        }
        // A null first entry throws NullPointerException here instead of returning "dns".
        Objects.requireNonNull(list.get(0));
        return "dns";
    }

    // Returns the first non-null request produced by the registered entries.
    @Override
    public StateMachine createRequest(URI uri, NameResolver.Args args) {
        ListenerRegistry listenerRegistry = this.resolver;
        List<LensEffectEvent> list;
        synchronized (listenerRegistry) {
            list = listenerRegistry.pendingListeners;
        }
        // Earlier entries take precedence: with entries A and B, if A returns a request then B is
        // never asked.
        for (LensEffectEvent event : list) {
            StateMachine request = event.createRequest(uri, args);
            if (request != null) {
                return request;
            }
        }
        // Also reached when the list is empty.
        return null;
    }
}
