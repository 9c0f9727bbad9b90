/*
 * Holds a pair of session modules, the previous and the current one, and compares and hashes
 * instances by both fields. EMPTY puts the empty session module in both slots.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ActionsState {
    /**
     * Both slots hold the same empty module instance, so EMPTY equals any state built from that
     * instance twice.
     */
    public static final ActionsState EMPTY = new ActionsState(EmptySessionModule.INSTANCE, EmptySessionModule.INSTANCE);
    public static final MultiFunction MAPPER = new MultiFunction(11);

    public final SessionModuleBase previous;

    public final SessionModuleBase current;

    public ActionsState(SessionModuleBase previous, SessionModuleBase current) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        this.previous = previous;
        this.current = current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof ActionsState)) {
                return false;
            }
            ActionsState state = (ActionsState) o;
            if (!Intrinsics.areEqual(previous, state.previous)) {
                return false;
            }
            return Intrinsics.areEqual(current, state.current);
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 times the previous hash plus the current hash, using the same
        // fields equals compares; for example, hashes 2 and 5 give 67.
        int hash = previous.hashCode() * 31;
        return current.hashCode() + hash;
    }

    @Override
    public String toString() {
        return DnMessages.builder("Actions(previous=").append(previous).append(", current=").append(current).append(')').toString();
    }
}
