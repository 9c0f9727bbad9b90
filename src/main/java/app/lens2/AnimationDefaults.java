package app.lens2;

import com.belrorix.camerakit.internal.Rotation;

public abstract class AnimationDefaults {
    public static final AnimationSpec DEFAULT_SPEC = new AnimationSpec(AnimationCurve.DEFAULT, 0.0f, 1.0f, Rotation.NORMAL, false);
}
