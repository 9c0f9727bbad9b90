package app.lens2;

/**
 * Has no state; its only method leaves the target unchanged.
 */
public final class ScaleHelper {

    // Intentionally does nothing.
    public static void applyScale(MediaPlayer target, float scale) {
    }
}
