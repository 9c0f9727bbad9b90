// Missing from the first commit; LensResourceResolvedEvent needs it (the type of its cacheKeyType field).
package com.belrorix.camerakit.internal;

/**
 * The kind of cache key a resolved lens resource was found under. LensResourceResolvedEvent
 * compares it by identity and only hashes and prints it; the first commit names none of its values.
 */
public enum CacheKeyType {
}
