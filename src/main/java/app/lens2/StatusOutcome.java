/*
 * A picker item that wraps a fixed grpc Status. A pick returns an empty result when the status is
 * OK and an error result carrying the status otherwise. Two outcomes match when their statuses are
 * equal or both are OK. For example, two OK statuses with different descriptions still match.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.MoreObjects;
import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class StatusOutcome extends SelectableItem {

    public final Status status;

    public StatusOutcome(Status status) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(StatusOutcome.class.getSimpleName());
        builder.add("status", status);
        return builder.toString();
    }

    @Override
    public boolean matches(SelectableItem other) {
        // Equal statuses match, and so do any two OK statuses.
        if (other instanceof StatusOutcome) {
            StatusOutcome that = (StatusOutcome) other;
            return com.google.common.base.Objects.equal(status, that.status)
                    || (status.isOk() && that.status.isOk());
        }
        return false;
    }

    @Override
    public PickResult pick(LoadBalancer.PickSubchannelArgs metadataMap) {
        return status.isOk() ? PickResult.EMPTY : PickResult.withError(status);
    }
}
