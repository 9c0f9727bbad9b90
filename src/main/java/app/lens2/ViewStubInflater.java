package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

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

	// The stub with this id in each upstream view group (one is added at the end of a group that
	// has none), what the lenses UI attaches its views to.
	public static Observable<ViewStub> observeViewStub(int stubId, Observable<?> viewGroups) {
		Intrinsics.checkNotNullParameter(viewGroups, "viewGroupSource");
		return ((Observable<ViewGroup>) (Observable) viewGroups).G(new ViewStubInflater(stubId, View.NO_ID, -1, stub -> UnitValue.INSTANCE));
	}

	// The layout inflated into each upstream stub, as a view of viewClass.
	public static <RV> StubInflater<RV> inflater(int layoutId, Class<RV> viewClass, boolean async, ExtensionCallback<Context, AsyncLayoutInflater> inflaterFactory, boolean container, boolean visible, boolean deferred) {
		return new StubInflater<>(layoutId, viewClass, async, inflaterFactory, container, visible, deferred);
	}
}
