package com.belrorix.camerakit.internal;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;

/**
 * NetworkStatusManager's view of its host: the configured freshness threshold of a connectivity
 * status in milliseconds (checkThreshold re-reads it and schedules a refresh when it changed) and
 * the lifecycle owner whose state decides whether a cached status may be kept (one older than ten
 * seconds is refreshed while the owner is not resumed).
 */
public final class NetworkConfig {
    public volatile long thresholdMillis;
    public final Lazy<? extends LifecycleOwner> lifecycleHost;

    public NetworkConfig(long thresholdMillis, Lazy<? extends LifecycleOwner> lifecycleHost) {
        this.thresholdMillis = thresholdMillis;
        this.lifecycleHost = lifecycleHost;
    }
}
