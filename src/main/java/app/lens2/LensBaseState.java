package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the camera lifecycle states the lens components follow: no lens holder, not streaming,
 * or streaming from one camera facing.
 */
public abstract class LensBaseState implements CameraLifecycle {
    public LensBaseState(DefaultConstructorMarker marker) {
    }
}
