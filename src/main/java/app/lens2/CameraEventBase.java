package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Where a camera session's lens came from; each subclass (Organic, CreateAction, ...) is one source. */
public abstract class CameraEventBase {
    public CameraEventBase(DefaultConstructorMarker marker) {
    }
}
