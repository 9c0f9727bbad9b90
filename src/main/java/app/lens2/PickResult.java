package app.lens2;

import dispatch.SharedUtils;
import helpers.ToStringHelper;
import java.util.Arrays;

public final class PickResult {
    public static final PickResult EMPTY = new PickResult(null, null, CallStatus.OK, false);
    public final Subchannel subchannel;
    public final StreamTracerFactory streamTracerFactory;
    public final CallStatus status;
    public final boolean drop;

    public PickResult(Subchannel subchannel, StreamTracerFactory streamTracerFactory, CallStatus status, boolean drop) {
        this.subchannel = subchannel;
        // The given tracer factory is not kept.
        this.streamTracerFactory = null;
        SharedUtils.requireNonNull(status, "status");
        this.status = status;
        this.drop = drop;
    }

    public static PickResult withSubchannel(Subchannel subchannel) {
        SharedUtils.requireNonNull(subchannel, "subchannel");
        return new PickResult((Subchannel) subchannel, null, CallStatus.OK, false);
    }

    public static PickResult withError(CallStatus error) {
        SharedUtils.checkArgument(!error.isOk(), "error status shouldn't be OK");
        return new PickResult(null, null, error, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PickResult)) {
            return false;
        }
        PickResult that = (PickResult) o;
        if (CodecUtils.objectsEqual(this.subchannel, that.subchannel) && CodecUtils.objectsEqual(this.status, that.status) && CodecUtils.objectsEqual(this.streamTracerFactory, that.streamTracerFactory) && this.drop == that.drop) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, Boolean.valueOf(this.drop)});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(PickResult.class.getSimpleName());
        helper.add("subchannel", this.subchannel);
        helper.add("streamTracerFactory", this.streamTracerFactory);
        helper.add("status", this.status);
        helper.add("drop", String.valueOf(this.drop));
        return helper.toString();
    }
}
