/*
 * An immutable value that pairs a call-site object with a snappable flag and builds its equality,
 * hash and text form from both fields.
 */
package app.lens2;

public final class LockedState extends AbstractTypedBase {
    public final com.belrorix.camerakit.internal.c6_2 callSite;
    public final boolean snappable;

    public LockedState(com.belrorix.camerakit.internal.c6_2 callSite, boolean snappable) {
        super(0);
        this.callSite = callSite;
        this.snappable = snappable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LockedState)) {
            return false;
        } else {
            LockedState state = (LockedState)other;
            // Call sites are compared by reference, not with equals, so two distinct call-site
            // objects make the states unequal even if they compare as equal.
            if (this.callSite != state.callSite) {
                return false;
            } else {
                return this.snappable == state.snappable;
            }
        }
    }

    public int hashCode() {
        int hash = this.callSite.hashCode();
        // Uses the usual multiply-by-31 combination, with the flag adding 1 when true; a call site
        // hashing to 10 gives 310 when the flag is false and 311 when it is true.
        return hash * 31 + (this.snappable ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        String result = builder.append("Locked(callSite=").append(this.callSite).append(", isSnappble=").append(this.snappable).append(')').toString();
        return result;
    }
}
