package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.LSCoreManagerWrapper;

/** Core work item: hands the engine one phase of a pan, from its start point to the current one. */
public final class PanGestureAction extends Lambda implements ExtensionCallback {
	public final int state;
	public final float[] start;
	public final float[] current;
	public final int pointerCount;

	@Override
	public Object invoke(Object value) {
		LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) value;
		Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
		lSCoreManagerWrapper.processPanGesture(state, start[0], start[1], current[0], current[1], pointerCount);
		return UnitValue.INSTANCE;
	}

	public PanGestureAction(int state, float[] start, float[] current, int pointerCount) {
		super(1);
		this.state = state;
		this.start = start;
		this.current = current;
		this.pointerCount = pointerCount;
	}
}
