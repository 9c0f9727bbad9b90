/*
 * Touch converter that returns ZeroVector2.origin while either stored size has a zero width or
 * height. Otherwise it asks its CameraTouchConverter to normalize startPosition against the view
 * size.
 */
package app.lens2;

import com.looksery.sdk.touch.TouchConverter;

public final class TouchPositionConverter extends TouchConverter<Object> {

    public final CameraTouchConverter gestureTracker;
    public final Size2 startPosition;
    public final Size2 endPosition;

    public int touchCount;

    @Override 
    public float[] normalizePosition(Object motionEvent, float viewWidth, float viewHeight) {
        return (startPosition.width == 0 || startPosition.height == 0 || endPosition.width == 0 || endPosition.height == 0)
                ? ZeroVector2.origin
                : gestureTracker.normalizePosition(startPosition, viewWidth, viewHeight);
    }

    public TouchPositionConverter(TouchConverter.MotionEventValidationPredicate predicate) {
        super(predicate);
        // The tracker receives this converter and the same predicate that was given to the
        // superclass.
        this.gestureTracker = new CameraTouchConverter(this, predicate);
        this.startPosition = new Size2(0, 0);
        this.endPosition = new Size2(0, 0);
    }
}
