package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the kinds of source; NullSource is the case of no source. */
public abstract class SourceKind {
    public SourceKind(DefaultConstructorMarker marker) {
    }
}
