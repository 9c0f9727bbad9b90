package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the events a lens session reports (selection, activation, metrics, custom events).
 */
public abstract class LensEvent2 {
    public LensEvent2(DefaultConstructorMarker marker) {
    }
}
