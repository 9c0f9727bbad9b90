package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the caches a lens session keeps; the empty cache is one.
 */
public abstract class BaseCache {
    public BaseCache(DefaultConstructorMarker marker) {
    }
}
