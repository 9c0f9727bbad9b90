package com.belrorix.camerakit.internal;

/** When lenses are prefetched. */
public enum PrefetchLifecycle {
    STREAMING_LIFECYCLE_WITH_CACHING
}
