/*
 * Value object for an active session state, holding an action count and a start time in seconds.
 * Equality compares both fields, hashCode mixes both, and toString prints them in an Active(...)
 * form.
 */
package app.lens2;

import app.support.DnMessages;

public final class ActiveState extends SessionState {

    public final int actionCount;
    public final long startTimestampSeconds;

    public ActiveState(int actionCount, long startTimestampSeconds) {
        super(null);

        this.actionCount = actionCount;
        this.startTimestampSeconds = startTimestampSeconds;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof ActiveState)) {
            return false;
        }
        ActiveState other = (ActiveState) value;


        // Both fields must match, which keeps equals consistent with hashCode.
        if (actionCount != other.actionCount) {
            return false;
        }
        return startTimestampSeconds == other.startTimestampSeconds;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 spreads the count, e.g. a count of 2 contributes 62 before the
        // timestamp part is added.
        int hash = actionCount * 31;
        long timestamp = startTimestampSeconds;

        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, so timestamps
        // that differ only in the upper bits still hash differently.
        return hash + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builder("Active(actionCount=");
        builder.append(actionCount);
        builder.append(", startTimestampSeconds=");

        return DnMessages.appendAndBuild(builder, startTimestampSeconds, ')');
    }
}
