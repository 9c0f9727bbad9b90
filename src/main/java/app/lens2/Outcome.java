/*
 * Holds an optional Throwable cause, with shared SET and UNSET instances that have no cause and
 * are created when the class loads.
 */
package app.lens2;

public final class Outcome {
    public static Outcome SET;
    public static Outcome UNSET;
    public final Throwable cause;

    static {
        // When AtomicNode.x is true, both shared instances stay null.
        if (AtomicNode.x) {
            SET = null;
            UNSET = null;
        } else {
            SET = new Outcome(true, (Throwable) null);
            UNSET = new Outcome(false, (Throwable) null);
        }
    }

    public Outcome(boolean z, Throwable th) {
        this.cause = th;
    }
}
