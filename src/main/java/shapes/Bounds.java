/*
 * Holds a box as center, width and height with its keypoints, and computes the top-left corner
 * from those.
 */
package shapes;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

public class Bounds {
    public int kind;
    public List<Keypoint> children;
    public PointF center;
    public float width;
    public float height;

    // The remaining float arguments are accepted but not stored.
    public Bounds(int kind, PointF center, float width, float height, float _a, float _b, Keypoint[] keypoints, float _c, float _d, float _e) {
        this.kind = kind;
        this.center = center;
        this.width = width;
        this.height = height;
        this.children = Arrays.asList(keypoints);
    }

    /**
     * Subtracts half of each size from the center; center (10, 20), width 4, height 6 gives (8,
     * 17).
     */
    public PointF topLeft() {
        return new PointF(this.center.x - this.width / 2f, this.center.y - this.height / 2f);
    }
}
