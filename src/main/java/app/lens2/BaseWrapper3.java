package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the wrapped states and payloads. */
public abstract class BaseWrapper3 {
    public BaseWrapper3(DefaultConstructorMarker marker) {
    }
}
