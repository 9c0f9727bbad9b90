package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the actions a lens session runs on the lens it has applied.
 */
public abstract class BaseAction {
    public BaseAction(DefaultConstructorMarker marker) {
    }
}
