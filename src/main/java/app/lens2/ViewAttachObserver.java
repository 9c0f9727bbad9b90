/*
 * Attach-state listener that sends one UnitValue to emitter on each attach when attachEvent is
 * true, or on each detach when it is false. Events are dropped once the inherited started flag
 * reads true. onRun removes the listener from the stored view.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewAttachObserver extends MainThreadTask implements View.OnAttachStateChangeListener {
    public final boolean attachEvent;
    public final LensObserver2<? super UnitValue> emitter;
    public final View view;

    public ViewAttachObserver(View view, boolean attachEvent, LensObserver2<? super UnitValue> emitter) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.attachEvent = attachEvent;
        this.emitter = emitter;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        if (this.attachEvent && !this.started.get()) {
            this.emitter.onNext(UnitValue.INSTANCE);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        if (!this.attachEvent && !this.started.get()) {
            this.emitter.onNext(UnitValue.INSTANCE);
        }
    }

    @Override // app.lens2.MainThreadTask
    public void onRun() {
        // Removes the listener from the stored view, not from the view passed to the callbacks, so
        // the view field must be the view the listener was added to.
        this.view.removeOnAttachStateChangeListener(this);
    }
}
