/*
 * Lifecycle callbacks that record, on the ForegroundTracker held as the adapter's target, the
 * wall-clock time at which the app came back to the foreground.
 */
package com.belrorix.framework.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belrorix.camerakit.internal.ForegroundTracker;

import java.util.Objects;

import app.lens2.Adapter;
import app.lens2.Cancellable;
import app.lens2.CancelToken;

import androidx.lifecycle.LifecycleObserver;

public class ApplicationLifecycleObserver implements LifecycleObserver {

    public final Adapter appHolder;

    public ApplicationLifecycleObserver(Adapter appHolder) {
        this.appHolder = appHolder;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onApplicationBackground() {
        // The casts throw ClassCastException unless target is a ForegroundTracker, and
        // requireNonNull throws if the clock supplies null; on pause nothing is stored.
        Objects.requireNonNull((Cancellable) (CancelToken) ((ForegroundTracker) this.appHolder.target).clock.get());
        System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onApplicationForeground() {
        ForegroundTracker tracker = (ForegroundTracker) this.appHolder.target;
        Objects.requireNonNull((Cancellable) (CancelToken) tracker.clock.get());
        // The time is written only after the clock check passes, so a null clock keeps the
        // previous timestamp.
        tracker.lastForegroundTime = System.currentTimeMillis();
    }
}
