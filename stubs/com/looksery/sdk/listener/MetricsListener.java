package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's lens metrics callback (com.looksery.sdk is not served). */
public interface MetricsListener {
    class Stats {
    }

    void onNewLensMetrics(String lensId, Stats stats);
}
