/*
 * Immutable record of a lens's id, whether it has been seen, and its position, compared by value
 * on all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class LensStatus {
    public final String id;
    public final boolean seen;
    public final int position;

    public LensStatus(final String id, final boolean seen, final int position) {
        // The id must not be null, because hashCode calls id.hashCode with no null check.
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
        this.seen = seen;
        this.position = position;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LensStatus)) {
            return false;
        }

        final LensStatus a = (LensStatus) other;
        if (!Intrinsics.areEqual(this.id, a.id)) {
            return false;
        }

        if (this.seen != a.seen) {
            return false;
        }

        if (this.position != a.position) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        int seenHash = this.seen ? 1 : 0;
        // Uses the usual 31-multiplier scheme with seen as 1 or 0. For example, an id hash of h
        // with seen true and position 3 gives (h*31+1)*31+3.
        return (idHash * 31 + seenHash) * 31 + this.position;
    }

    @Override
    public String toString() {
        // Builds text in the form LensStatus(id=…, seen=…, position=…), with finish adding the
        // position and the closing parenthesis.
        return DnMessages.finish(
                DnMessages.startMessage("LensStatus(id=")
                        .append(this.id)
                        .append(", seen=")
                        .append(this.seen)
                        .append(", position="),
                this.position,
                ')');
    }
}
