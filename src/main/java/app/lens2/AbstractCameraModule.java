/*
 * Abstract base class. Both constructors pass null to ViewStateBase, and the marker argument of
 * the first one is ignored.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractCameraModule extends ViewStateBase {
    public AbstractCameraModule(DefaultConstructorMarker marker) {
        super(null);
    }

    public AbstractCameraModule() {
        super(null);
    }
}
