package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base; its cases are singletons or small value classes. */
public abstract class ModeBase extends BaseHolder3 {
    public ModeBase(DefaultConstructorMarker marker) {
    }
}
