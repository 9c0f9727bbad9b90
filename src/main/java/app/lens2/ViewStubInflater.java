package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubInflater implements CarouselTransformer<ViewGroup, ViewStub> {
	public final int layoutResId;
	public final int viewId;
	public final int stubId;
	public final ExtensionCallback<ViewStub, UnitValue> onInflate;

	public ViewStubInflater(int i, int i2, int i3, ExtensionCallback<? super ViewStub, UnitValue> extensionCallback) {
		this.layoutResId = i;
		this.viewId = i2;
		this.stubId = i3;
		this.onInflate = (ExtensionCallback<ViewStub, UnitValue>) extensionCallback;
	}

	@Override //app.lens2.CarouselTransformer
	public Subscribable2<ViewStub> apply(Observable<ViewGroup> observable) {
		Intrinsics.checkNotNullParameter(observable, "upstream");
		// Each upstream ViewGroup is mapped through a function holding this inflater, and the
		// resulting ViewStub streams are merged.
		return observable.flatMap(new MultiFunction2(this));
	}
}
