package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the states and actions that the lens view stubs and outputs pass along.
 */
public abstract class StateBase {
    public StateBase(DefaultConstructorMarker marker) {
    }
}
