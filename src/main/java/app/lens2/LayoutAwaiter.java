/*
 * Global-layout listener that forwards each layout pass of a view to an observer as a UnitValue,
 * but only while the inherited started flag is false. onRun detaches this listener from the view's
 * tree observer, after which no further layout events reach the observer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutAwaiter extends MainThreadTask implements ViewTreeObserver.OnGlobalLayoutListener {
	public final View view;
	public final LensObserver2<? super UnitValue> observer;
	
	public LayoutAwaiter(View view, LensObserver2<? super UnitValue> observer) {
		super();
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.observer = observer;
	}
	
	@Override
	public void onRun() {
		this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
	
	@Override
	public void onGlobalLayout() {
		if(!this.started.get())observer.onNext(UnitValue.INSTANCE);
	}
}
