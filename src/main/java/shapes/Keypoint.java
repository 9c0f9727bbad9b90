/*
 * Pairs a point with an integer index in two final fields.
 */
package shapes;

import android.graphics.PointF;

public final class Keypoint {
    public final PointF position;
    public final int index;

    public Keypoint(PointF position, int index) {
        this.position = position;
        this.index = index;
    }
}
