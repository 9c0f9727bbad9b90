package app.lens2;

// The pick-first picker for an IDLE subchannel (MultiModeWrapper mode 4, gRPC's RequestConnectionPicker): the first pick asks the subchannel to connect, on the balancer's synchronization context; every pick waits.

import com.google.common.base.Preconditions;

import io.grpc.LoadBalancer.PickResult;
import io.grpc.LoadBalancer.PickSubchannelArgs;
import io.grpc.LoadBalancer.Subchannel;
import io.grpc.LoadBalancer.SubchannelPicker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BalancerPicker extends SubchannelPicker {
    public final SubchannelBalancer balancer;
    public final Subchannel subchannel;
    public final AtomicBoolean connectionRequested = new AtomicBoolean(false);

    public BalancerPicker(SubchannelBalancer balancer, Subchannel subchannel) {
        this.balancer = balancer;
        Preconditions.checkNotNull(subchannel, "subchannel");
        this.subchannel = subchannel;
    }

    @Override
    public PickResult pickSubchannel(PickSubchannelArgs args) {
        if (this.connectionRequested.compareAndSet(false, true)) {
            this.balancer.helper.getSynchronizationContext().execute(this.subchannel::requestConnection);
        }
        return PickResult.withNoResult();
    }
}
