package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the sponsored slug's actions: OpenLens (a lens was opened) and IdleState3 (none).
 */
public abstract class GeneratedMessageBase {
    public GeneratedMessageBase(DefaultConstructorMarker marker) {
    }
}
