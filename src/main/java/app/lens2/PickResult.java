/*
 * Outcome of a gRPC load-balancer pick: a chosen subchannel, an error status or neither, plus a
 * drop flag. The factories check their inputs: withSubchannel requires a subchannel and pairs it
 * with OK, while withError rejects an OK status. EMPTY has no subchannel and an OK status. equals,
 * hashCode and toString cover all four fields.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import com.google.common.base.Preconditions;

import io.grpc.ClientStreamTracer;
import io.grpc.LoadBalancer.Subchannel;
import io.grpc.Status;

import java.util.Arrays;

public final class PickResult {
    public static final PickResult EMPTY = new PickResult(null, null, Status.OK, false);
    // The no-result pick under the names the pickers use (EmptyPayload3's DEFAULT, PanicPicker's e).
    public static final PickResult DEFAULT = EMPTY;
    public static final PickResult e = EMPTY;
    public final Subchannel subchannel;
    public final ClientStreamTracer.Factory streamTracerFactory;
    public final Status status;
    public final boolean drop;

    public PickResult(Subchannel subchannel, ClientStreamTracer.Factory streamTracerFactory, Status status, boolean drop) {
        this.subchannel = subchannel;
        // The given tracer factory is not kept.
        this.streamTracerFactory = null;
        // The status check runs inside the constructor, so a null status throws
        // NullPointerException and no instance is returned.
        Preconditions.checkNotNull(status, "status");
        this.status = status;
        this.drop = drop;
    }

    public static PickResult withSubchannel(Subchannel subchannel) {
        Preconditions.checkNotNull(subchannel, "subchannel");
        return new PickResult((Subchannel) subchannel, null, Status.OK, false);
    }

    public static PickResult withError(Status error) {
        // isOk() is called on the argument first, so a null error throws NullPointerException
        // rather than the argument check's IllegalArgumentException.
        Preconditions.checkArgument(!error.isOk(), "error status shouldn't be OK");
        return new PickResult(null, null, error, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PickResult)) {
            return false;
        }
        PickResult that = (PickResult) o;
        // Objects.equal counts two nulls as equal, so results without a subchannel, such as EMPTY,
        // can compare equal.
        if (com.google.common.base.Objects.equal(this.subchannel, that.subchannel) && com.google.common.base.Objects.equal(this.status, that.status) && com.google.common.base.Objects.equal(this.streamTracerFactory, that.streamTracerFactory) && this.drop == that.drop) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so hashing stays consistent with equals when the
        // subchannel is null.
        return Arrays.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, Boolean.valueOf(this.drop)});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(PickResult.class.getSimpleName());
        helper.add("subchannel", this.subchannel);
        helper.add("streamTracerFactory", this.streamTracerFactory);
        helper.add("status", this.status);
        helper.add("drop", String.valueOf(this.drop));
        return helper.toString();
    }
}
