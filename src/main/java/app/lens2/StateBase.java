package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the states and actions that the lens view stubs and outputs pass along.
 */
// The tooltip states NoOpLensState and EmptyState21 are read as BaseComponent4, LensMapper's output
// type (FunctionalMapper, SubjectProvider), so the base stands under that name too.
public abstract class StateBase extends BaseComponent4 {
    public StateBase(DefaultConstructorMarker marker) {
    }
}
