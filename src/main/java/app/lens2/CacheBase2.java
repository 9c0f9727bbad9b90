/*
 * Abstract base with two empty constructors and one shared static ImageSourceFactory created with
 * 14.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core2.ImageSourceFactory;

public abstract class CacheBase2 {

    public static final ImageSourceFactory CACHE_SIZE_POOL = new ImageSourceFactory(14);

    public CacheBase2(DefaultConstructorMarker marker) {
    }

    public CacheBase2() {
    }
}
