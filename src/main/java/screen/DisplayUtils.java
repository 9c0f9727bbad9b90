// Missing from the first commit; needed by DispatchCallback, whose kind 14 (the lenses component's
// default display rotation) reads the default display and its rotation through these names.
package screen;

import android.content.Context;
import android.view.Display;

import app.support.RxUtilsKt;

/**
 * The default display and its rotation in degrees, as the tree's RxUtilsKt reads them (the window
 * manager's default display, null when there is none; Surface rotations 0-3 as 0, 90, 180, 270).
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static Display getDefaultDisplay(Context context) {
        return RxUtilsKt.getWindowDisplay(context);
    }

    public static int getRotation(Display display) {
        return RxUtilsKt.rotationToDegrees(display);
    }
}
