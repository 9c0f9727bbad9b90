/*
 * An event value that names a filter and a hint, both lens ids. The filter id also goes to the
 * base class and is returned as the event base. Equality and hashing use both ids, so two events
 * match only when both ids agree.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowHint extends EventSourceBase2 {
    public final LensId filterId;
    public final LensId hintId;

    public ShowHint(LensId filterId, LensId hintId) {
        super(filterId);
        this.filterId = filterId;
        this.hintId = hintId;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.DnMessages.builder("ShowHint(filterId=").append(this.filterId).append(", hintId=");
        LensId hint = this.hintId;
        // Appends the hint id followed by the closing parenthesis.
        return StringBuilderUtil.appendWithSeparator(builder, hint, ')');
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowHint)) return false;
        ShowHint that = (ShowHint) other;
        // areEqual treats two nulls as equal and otherwise calls equals on the first id.
        if (!Intrinsics.areEqual(this.filterId, that.filterId)) return false;
        if (!Intrinsics.areEqual(this.hintId, that.hintId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the inner ids' hashes as filter hash times 31 plus hint hash; for example,
        // hashes 2 and 5 give 2*31+5 = 67.
        int filterHash = this.filterId.id.hashCode() * 31;
        return this.hintId.id.hashCode() + filterHash;
    }

    @Override
    public LensId getKitEventBase() {
        return this.filterId;
    }
}
