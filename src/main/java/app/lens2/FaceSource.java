/*
 * FaceSource is an abstract component exposing a rotation payload, an int type and a config
 * snapshot; both constructors pass null to BaseComponent3.
 */
package app.lens2;

import com.belrorix.camerakit.internal.Rotation;

public abstract class FaceSource extends BaseComponent3 {

    public abstract Rotation getPayload();

    public abstract int getType();

    public abstract AbstractConfig3 getSnapshot();

    public FaceSource() {
        super(null);
    }

    public FaceSource(AbstractOptions3 builder) {
        super(null);
    }

}
