package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the tabs. */
public abstract class BaseTab {
    public BaseTab(DefaultConstructorMarker marker) {
    }
}
