/*
 * Holds one shared default PlayingVideo spec: the empty lens event, values 0 and 1, normal
 * rotation, flag off.
 */
package app.lens2;

import com.belrorix.camerakit.internal.Rotation;

public abstract class AnimationDefaults {
    public static final PlayingVideo DEFAULT_SPEC = new PlayingVideo(EmptyLensEvent.INSTANCE, 0.0f, 1.0f, Rotation.NORMAL, false);
}
