/*
 * Maps a touch point given in view pixels to normalized coordinates of the camera frame. It first
 * undoes the view rotation held in cameraSensor.touchCount, read as degrees in steps of 90. It
 * then corrects for the aspect-ratio difference between the rotated view and
 * cameraSensor.endPosition by pulling coordinates toward the centre 0.5 on the axis that needs
 * scaling.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.touch.TouchConverter;

public final class CameraTouchConverter extends TouchConverter<Size2> {
    public final TouchPositionConverter cameraSensor;
    public final MotionEventValidationPredicate validationPredicate;

    public CameraTouchConverter(TouchPositionConverter cameraSensor, MotionEventValidationPredicate validationPredicate) {
        super(validationPredicate);
        this.cameraSensor = cameraSensor;
        this.validationPredicate = validationPredicate;
    }

    @Override
    public float[] normalizePosition(Size2 viewResolution, float x, float y) {
        Intrinsics.checkNotNullParameter(viewResolution, "viewResolution");
        // At 90 or 270 degrees the view's width and height swap, so the divisions below use the
        // rotated dimensions; a 1080 by 1920 view becomes 1920 by 1080.
        if (this.cameraSensor.touchCount % 180 != 0) {
            viewResolution = new Size2(viewResolution.height, viewResolution.width);
        }
        kotlin.Pair iz;
        // At 90 degrees, (x, y) becomes (y, height - x), so (100, 200) in the swapped 1920 by 1080
        // view gives (200, 980); any remainder other than 90, 180 or 270 leaves the point as it
        // is.
        switch (this.cameraSensor.touchCount % 360) {
            case 90:
                iz = new kotlin.Pair<>(Float.valueOf(y), Float.valueOf(viewResolution.height - x));
                break;
            case 180:
                iz = new kotlin.Pair<>(Float.valueOf(viewResolution.width - x), Float.valueOf(viewResolution.height - y));
                break;
            case 270:
                iz = new kotlin.Pair<>(Float.valueOf(viewResolution.width - y), Float.valueOf(x));
                break;
            default:
                iz = new kotlin.Pair<>(Float.valueOf(x), Float.valueOf(y));
                break;
        }
        float x2 = ((Number) iz.getFirst()).floatValue();
        float y2 = ((Number) iz.getSecond()).floatValue();
        Size2 endPosition = this.cameraSensor.endPosition;
        // A frame of 4 by 3 in a 16 by 9 view gives (4*9)/(3*16) = 0.75, so scaleX is 1 and y
        // offsets from the centre shrink to 75 percent; a ratio above 1 scales x instead, and a
        // ratio of exactly 1 scales neither.
        float widthRatio = ((float) endPosition.width * viewResolution.height) / ((float) endPosition.height * viewResolution.width);
        float scaleX = Math.min(1.0f, 1.0f / widthRatio);
        float scaleY = Math.min(1.0f, widthRatio);
        return new float[]{0.5f - ((0.5f - (x2 / viewResolution.width)) * scaleX), 0.5f - ((0.5f - (y2 / viewResolution.height)) * scaleY)};
    }
}
