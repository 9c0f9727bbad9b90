/*
 * Builds LegacyUriSource objects for URIs, sharing one source, one filter source and one cache
 * across all build calls.
 */
package app.lens2;

import android.net.Uri;

@Deprecated
public final class MediaRequestBuilder {
    public FilterSource bitmapPool;
    public EmptyHolder2 cache;
    public final NavigatorOwner source;

    public MediaRequestBuilder(NavigatorOwner navigatorOwner, int i) {
        // Only kind 1 creates the DefaultFilterSource up front; any other kind leaves bitmapPool
        // null until build creates it.
        if (i != 1) {
            this.source = navigatorOwner;
            this.cache = new EmptyHolder2();
            return;
        }
        DefaultFilterSource defaultFilterSource = new DefaultFilterSource();
        this.source = navigatorOwner;
        this.bitmapPool = defaultFilterSource;
        this.cache = new EmptyHolder2();
    }

    public LegacyUriSource build(Uri uri) {
        // Created on the first build if still null; later builds reuse the same instance.
        if (this.bitmapPool == null) {
            this.bitmapPool = new DefaultFilterSource();
        }
        // Every source this builder creates receives the same cache object.
        return new LegacyUriSource(uri, this.source, this.bitmapPool, this.cache, null, 1048576, null);
    }
}
