/*
 * Snaps an angle to a quarter turn: within 10 degrees of 0 or 360 gives 0, within 10 of 90 gives
 * 270, within 10 of 180 gives 180, and within 10 of 270 gives 90.
 */
package app.lens2;

public final class RotationToDegrees implements ExtensionCallback {
    public static final RotationToDegrees INSTANCE;

    static {
        RotationToDegrees rotationToDegrees = new RotationToDegrees();
        INSTANCE = rotationToDegrees;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        boolean z = true;
        if (intValue >= 0 && intValue <= 10) {
            return 0;
        }
        if (350 > intValue || intValue > 360) {
            z = false;
        }
        if (z) {
            return 0;
        }
        if (intValue <= 100 && 80 <= intValue) {
            return 270;
        }
        if (intValue > 190 || 170 > intValue) {
            // Anything else, such as 45 or a negative angle, gives -1.
            return (intValue > 280 || 260 > intValue) ? -1 : 90;
        }
        return 180;
    }
}
