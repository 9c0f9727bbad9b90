/*
 * Forwards lifecycle callbacks to a ResultObserver as the matching Lifecycle.Event through
 * onSuccess. Because annotation dispatch calls ON_ANY handlers for every event, each transition
 * reaches the observer twice: once as its specific event and once as ON_ANY.
 */
package com.belrorix.lenses.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lens2.ResultObserver;

import androidx.lifecycle.LifecycleObserver;

public final class EmittingLifecycleObserver implements LifecycleObserver {

  /**
   * Called on every lifecycle transition, so it receives repeated onSuccess calls over the owner's
   * life.
   */
  public final ResultObserver<Lifecycle.Event> observer;

  public EmittingLifecycleObserver(ResultObserver<Lifecycle.Event> observer) {
    this.observer = observer;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public final void onAny() {
    // Reports the constant ON_ANY rather than the triggering event, since this handler takes no
    // event parameter.
    this.observer.onSuccess(Lifecycle.Event.ON_ANY);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    this.observer.onSuccess(Lifecycle.Event.ON_CREATE);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    this.observer.onSuccess(Lifecycle.Event.ON_DESTROY);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void onPause() {
    this.observer.onSuccess(Lifecycle.Event.ON_PAUSE);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume() {
    this.observer.onSuccess(Lifecycle.Event.ON_RESUME);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    this.observer.onSuccess(Lifecycle.Event.ON_START);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onStop() {
    this.observer.onSuccess(Lifecycle.Event.ON_STOP);
  }
}
