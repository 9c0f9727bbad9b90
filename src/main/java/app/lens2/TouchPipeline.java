package app.lens2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.looksery.sdk.touch.PanGestureDetector;
import com.looksery.sdk.touch.RotateGestureDetector;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The lens core's touch component (LensCoreBinder makes it for the core's registry). A view's
 * motion events go through TouchEventFunction: the converter maps view positions into the touch
 * area (startPosition supplies its size, endPosition the display rotation in degrees), the touches
 * go to the engine, and the detectors pass taps, pinches, rotations and pans on to it. Touch ids
 * that the applied lens keeps for itself stay in blockedTouchIds until they end; blockChanges
 * tells each change.
 */
public final class TouchPipeline implements SyncMarker {
    public final LensCore core;
    public final TouchPositionConverter gestureTracker = new TouchPositionConverter(event -> true);
    public final ValueSupplier4 startPosition;
    public final ValueSupplier4 endPosition;
    public final Set<Integer> blockedTouchIds = Collections.synchronizedSet(new HashSet<>());
    public final Relay<UnitValue> blockChanges = new Relay<>();
    public final GestureDetector tapDetector;
    public final ScaleGestureDetector scaleDetector;
    public final RotateGestureDetector rotateDetector;
    public final PanGestureDetector panDetector;

    public TouchPipeline(Context context, LensCore core, EventFilter fallbackGestures, SchedulerProvider2 schedulers,
            ValueSupplier4 touchAreaSize, ValueSupplier4 displayRotation, boolean flag) {
        this.core = core;
        this.startPosition = touchAreaSize;
        this.endPosition = displayRotation;
        // The detectors time their gestures on the main thread, where the views' events arrive.
        Handler main = new Handler(Looper.getMainLooper());
        this.tapDetector = new GestureDetector(context, new TouchGestureListener(core, gestureTracker, fallbackGestures), main);
        this.scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener(core, gestureTracker), main);
        this.rotateDetector = new RotateGestureDetector(new GestureTouchListener(core, gestureTracker, 1));
        this.panDetector = new PanGestureDetector(context, new GestureTouchListener(core, gestureTracker, 0));
    }
}
