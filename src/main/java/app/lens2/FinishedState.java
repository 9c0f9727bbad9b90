/*
 * Value object holding an action count and a duration in seconds, with equality, hashing and a
 * Finished(...) string built from both fields.
 */
package app.lens2;

import app.support.DnMessages;

public final class FinishedState extends BaseState {
    public final int actionCount;
    public final long durationSeconds;

    public FinishedState(int i, long j) {
        super(null);
        this.actionCount = i;
        this.durationSeconds = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedState)) {
            return false;
        }
        FinishedState other = (FinishedState) obj;
        return this.actionCount == other.actionCount && this.durationSeconds == other.durationSeconds;
    }

    @Override
    public int hashCode() {
        // Example: actionCount 2 and durationSeconds 5 give 2*31 + (5 ^ 0) = 67. The XOR folds the
        // long's high 32 bits into its low ones.
        int i = this.actionCount * 31;
        long j = this.durationSeconds;
        return i + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("Finished(actionCount=").append(this.actionCount).append(", durationSeconds="), this.durationSeconds, ')');
    }
}
