/*
 * Registry of EncodingWrapper objects, with a shared default that holds a gzip codec and the
 * identity transform.
 */
package app.lens2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ServiceRegistry {
    public static final ServiceRegistry defaultRegistry = new ServiceRegistry(new GzipCodec(), IdentityTransform.IDENTITY);
    public final ConcurrentMap<String, EncodingWrapper> registry = new ConcurrentHashMap<>();

    // Entries are keyed by their id.
    public ServiceRegistry(EncodingWrapper... encodingWrapperArr) {
        for (EncodingWrapper encodingWrapper : encodingWrapperArr) {
            // A later argument with the same id replaces an earlier one; a null id throws
            // NullPointerException because ConcurrentHashMap rejects null keys.
            this.registry.put(encodingWrapper.getId(), encodingWrapper);
        }
    }
}
