/*
 * Turns pinch gestures into queued work on a LensCore. On begin, on each scale step and on end, it
 * enqueues a PinchGestureFunction with the focus point normalized by the touch converter and a
 * phase code: 2 for begin, 1 for scale and 0 for end. The listener passes itself along, so each
 * queued task can read the running scale.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ScaleGestureDetector;

import com.looksery.sdk.touch.TouchConverter;

public final class PinchScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final LensCore sink;
    public final TouchConverter<Object> touchConverter;
    /**
     * Running product of the scale factors. It starts at 0 and is meaningful only after
     * onScaleBegin sets it to 1.
     */
    public float scale;

    public PinchScaleListener(LensCore sink, TouchConverter<Object> touchConverter) {
        this.sink = sink;
        this.touchConverter = touchConverter;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // For example, factors 1.1 and then 1.2 after a begin give a scale of 1.32.
        scale *= detector.getScaleFactor();
        float[] position = normalizeFocus(detector);
        sink.enqueueWork(new PinchGestureFunction(
                this,
                position,
                1
        ));
        // Returning true marks the event as handled, so the detector's next factor is relative to
        // this step and multiplying the factors stays correct.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        scale = 1f;
        float[] position = normalizeFocus(detector);
        sink.enqueueWork(new PinchGestureFunction(
                this,
                position,
                2
        ));
        // Returning true lets the detector go on to deliver the rest of the gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        float[] position = normalizeFocus(detector);
        sink.enqueueWork(new PinchGestureFunction(
                this,
                position,
                0
        ));
    }

    public final float[] normalizeFocus(ScaleGestureDetector detector) {
        // Normalize the gesture focus point with the touch converter
        float[] normalizedPos = touchConverter.normalizePosition(
                null, detector.getFocusX(), detector.getFocusY());
        // A null result from the converter fails here, and the error names the expression.
        Intrinsics.checkNotNullExpressionValue(normalizedPos, "touchConverter.normalizePosition(null, detector.focusX, detector.focusY)");
        return normalizedPos;
    }
}
