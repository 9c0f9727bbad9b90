/*
 * Converts a camera screen zone's pixel rectangle into coordinates from -1 to 1 relative to a
 * preview size. The result is a round-button shape, a top bar or a keyboard layout, depending on
 * the zone's runtime type. Each result also carries whether the zone's rectangle is non-empty.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class CameraScreenToPreviewMapper extends RenderableLambda implements BinaryFunction {
    public static final CameraScreenToPreviewMapper INSTANCE = new CameraScreenToPreviewMapper();

    public CameraScreenToPreviewMapper() {
        super(2);
    }

    @Override
    public Object apply(Object o, Object o1) {
        LensFeature cameraScreenZone = (LensFeature) o;
        IntPair2 previewSize = (IntPair2) o1;
        Intrinsics.checkNotNullParameter(cameraScreenZone, "cameraScreenZone");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        // first is the width and second is the height. The arithmetic is in float, so a zero size
        // gives Infinity or NaN coordinates rather than an exception.
        int renderWidth = previewSize.first;
        int renderHeight = previewSize.second;
        if (cameraScreenZone instanceof RoundButtonState) {
            ViewInsets cameraArea = cameraScreenZone.createFeatureState();
            // x maps 0..width to -1..1 as x/w*2-1, and y uses the same formula negated, so the top
            // of the screen becomes +1. For example, left 250 of width 1000 gives -0.5, and top
            // 500 of height 2000 gives (0.25*2-1)*-1 = 0.5.
            return new RoundButtonShape(!cameraArea.isEmpty(), ((((float) cameraArea.left) / ((float) renderWidth)) * 2.0f) - 1.0f, ((((float) cameraArea.top) / ((float) renderHeight)) * 2.0f - 1.0f) * -1.0f, ((((float) cameraArea.right) / ((float) renderWidth)) * 2.0f) - 1.0f, ((((float) cameraArea.bottom) / ((float) renderHeight)) * 2.0f - 1.0f) * -1.0f);
        } else if (cameraScreenZone instanceof TopBar2) {
            ViewInsets cameraArea2 = cameraScreenZone.createFeatureState();
            // Only the vertical extent is converted: top and bottom as flipped y values.
            return new TopBar(!cameraArea2.isEmpty(), (((((float) cameraArea2.top) / ((float) renderHeight)) * 2.0f) - 1.0f) * -1.0f, (((((float) cameraArea2.bottom) / ((float) renderHeight)) * 2.0f) - 1.0f) * -1.0f);
        } else if (cameraScreenZone instanceof KeyboardState) {
            ViewInsets cameraArea3 = cameraScreenZone.createFeatureState();
            return new KeyboardLayout(!cameraArea3.isEmpty(), (((((float) cameraArea3.top) / ((float) renderHeight)) * 2.0f) - 1.0f) * -1.0f, (((((float) cameraArea3.bottom) / ((float) renderHeight)) * 2.0f) - 1.0f) * -1.0f);
        } else {
            // Any other LensFeature subtype falls through to this exception.
            throw new NoWhenBranchMatchedException();
        }
    }
}
