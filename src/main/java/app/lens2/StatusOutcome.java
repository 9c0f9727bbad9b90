package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class StatusOutcome extends SelectableItem {

    public final zl2 status;

    public StatusOutcome(zl2 status) {
        super(null);
        // Status must be non-null, because matches and resolve call status.g() without a check.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public String toString() {
        r6.DebugStringBuilder builder = new r6.DebugStringBuilder(StatusOutcome.class.getSimpleName());
        builder.add("status", status);
        return builder.toString();
    }

    @Override
    public boolean matches(SelectableItem other) {
        // Equal statuses match, and so do any two OK statuses.
        if (other instanceof StatusOutcome) {
            StatusOutcome that = (StatusOutcome) other;
            return com.google.common.base.Objects.equal(status, that.status)
                    || (status.g() && that.status.g());
        }
        return false;
    }

    @Override
    public zo1 resolve(PickArgs metadataMap) {
        // Returns the shared zo1.e when status.g() holds. Otherwise the status goes to zo1.b.
        return status.g() ? zo1.e : zo1.b(status);
    }
}
