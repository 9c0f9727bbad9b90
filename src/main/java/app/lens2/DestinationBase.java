package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the destinations. */
public abstract class DestinationBase extends BaseHolder3 {
    public DestinationBase(DefaultConstructorMarker marker) {
    }
}
