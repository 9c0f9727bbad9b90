/*
 * Supplies a corner treatment that draws each corner as a single straight segment.
 */
package drawing;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcDrawer extends CornerTreatment {
    public ArcDrawer() {
    }

    @Override
    public void getCornerPath(ShapePath path, float position, float maxSize, float sensitivity) {
        float width = maxSize * sensitivity;
        path.reset(0.0f, width, 180.0f, 180.0f - position);
        // Ends width from the origin, position degrees off the y axis; position 90 gives (width,
        // 0).
        path.lineTo((float) ((Math.sin(Math.toRadians(position)) * sensitivity * maxSize)), (float) ((Math.sin(Math.toRadians(90.0f - position)) * sensitivity * maxSize)));
    }
}
