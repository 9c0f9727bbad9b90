/*
 * Turns the factory's stream of rotation degrees into the Surface rotation constants the tracker's
 * listener takes, and returns a Closeable that ends the feed. Each degree value is converted by
 * toSurfaceRotation; if the stream completes without a value, the listener instead gets the
 * default display's rotation as read at subscribe time.
 */
package app.lens2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import com.looksery.sdk.DisplayRotationProvider;

import java.io.Closeable;

/**
 * The display rotation that DeviceMotionTrackerFactory gives the motion tracker: its rotation
 * degrees as Surface rotations; when none comes, the default display's rotation (or 0).
 */
public final class DisplayRotationSource implements DisplayRotationProvider {
    public final DeviceMotionTrackerFactory factory;

    public DisplayRotationSource(DeviceMotionTrackerFactory factory) {
        this.factory = factory;
    }

    @Override
    public Closeable subscribeToRotationUpdates(DisplayRotationListener listener) {
        DisplayManager displays = (DisplayManager) factory.context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displays == null ? null : displays.getDisplay(Display.DEFAULT_DISPLAY);
        // The fallback is computed once, before subscribing, so a later turn of the display does
        // not change it; with no DisplayManager or no default display it is ROTATION_0.
        Disposable subscription = factory.rotationDegrees
                .map(DisplayRotationSource::toSurfaceRotation)
                .defaultIfEmpty(display == null ? Surface.ROTATION_0 : display.getRotation())
                .subscribe(listener::onDisplayRotationChanged);
        return subscription::dispose;
    }

    /**
     * Only exact quarter turns map: 90 gives Surface.ROTATION_90, while 45 or -90 throws; a null
     * Integer fails when it is unboxed for the switch.
     */
    public static Integer toSurfaceRotation(Integer rotationDegrees) {
        switch (rotationDegrees) {
            case 0:
                return Surface.ROTATION_0;
            case 90:
                return Surface.ROTATION_90;
            case 180:
                return Surface.ROTATION_180;
            case 270:
                return Surface.ROTATION_270;
            default:
                throw new IllegalArgumentException("Unexpected display rotation: " + rotationDegrees);
        }
    }
}
