/*
 * Subscribing builds a ViewAttachObserver from the view, the attached flag and the observer, then
 * registers it as the view's attach-state listener. It stops early unless
 * MainThreadTask.ensureMainThread accepts the observer. The observer receives the listener as its
 * disposable before the view does.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class ViewAttachObservable extends Observable<UnitValue> {
  public final View view;
  public final boolean attached;

  public ViewAttachObservable(View view, boolean attached) {
    this.view = view;
    this.attached = attached;
  }

  @Override
  public void subscribeActual(LensObserver2<? super UnitValue> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    if (!MainThreadTask.ensureMainThread(observer)) {
      return;
    }
    ViewAttachObserver listener = new ViewAttachObserver(view, attached, observer);
    observer.onSubscribe(listener);
    view.addOnAttachStateChangeListener(listener);
  }
}
