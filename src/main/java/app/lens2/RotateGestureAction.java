/*
 * Callback that forwards one rotate gesture to the LSCoreManagerWrapper it is invoked with. It
 * passes the tracking id and angle, plus the first two entries of pivot as the pivot point.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RotateGestureAction extends Lambda implements ExtensionCallback {
	public final int trackingId;
	public final float rotationAngle;
	public final float[] pivot;

	@Override
	public Object invoke(Object value) {
		LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) value;
		Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
		int trackingId = this.trackingId;
		float f = this.rotationAngle;
		float[] fArr = this.pivot;
		// pivot must hold at least two floats; a shorter array throws
		// ArrayIndexOutOfBoundsException here.
		lSCoreManagerWrapper.processRotateGesture(trackingId, f, fArr[0], fArr[1]);
		return UnitValue.INSTANCE;
	}

	public RotateGestureAction(int trackingId, float f, float[] fArr) {
		super(1);
		this.trackingId = trackingId;
		this.rotationAngle = f;
		this.pivot = fArr;
	}
}
