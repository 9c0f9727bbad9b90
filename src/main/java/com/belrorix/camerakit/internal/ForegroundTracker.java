// Missing from the first commit; written for ApplicationLifecycleObserver, which holds one (in its
// Adapter) and on resume reads its clock and stores the time the application came to the front.
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * When the application was last brought to the foreground, in milliseconds since the epoch (0 until
 * the first resume), and the clock the observer asks for first.
 */
public final class ForegroundTracker {
    public final Provider<?> clock;
    public volatile long lastForegroundTime;

    public ForegroundTracker(Provider<?> clock) {
        this.clock = clock;
    }
}
