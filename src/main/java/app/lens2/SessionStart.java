/*
 * Flip state that carries the latest session info and passes null to its base constructor.
 */
package app.lens2;


public final class SessionStart extends AbstractFlipState {
    public final ParameterBase latestSessionInfo;

    public SessionStart(ParameterBase latestSessionInfo) {
        super(null);
        this.latestSessionInfo = latestSessionInfo;
    }

    /**
     * Equality, hash and text depend only on latestSessionInfo, so two starts with equal info are
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionStart)) return false;
        SessionStart that = (SessionStart) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestSessionInfo, that.latestSessionInfo))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.latestSessionInfo.hashCode();
    }

    @Override
    public String toString() {
        return "Start(latestSessionInfo=" + this.latestSessionInfo + ')';
    }
}
