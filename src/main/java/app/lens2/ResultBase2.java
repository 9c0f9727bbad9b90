package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the states EmptyState24, NoneState4 and EmptySubject; ObjectRouter's kind 18 passes the
 * first two, SwitchingConsumer2's kind 3 hands any of them on.
 */
public abstract class ResultBase2 {
    public ResultBase2() {
    }

    public ResultBase2(DefaultConstructorMarker marker) {
    }
}
