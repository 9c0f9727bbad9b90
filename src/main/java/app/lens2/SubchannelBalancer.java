/*
 * gRPC load balancer that keeps at most one subchannel. The first address update creates, starts
 * and connects it, and publishes a picker that always returns it; later updates only replace its
 * addresses. A name-resolution error drops the subchannel and publishes a failing picker, so the
 * next update builds a new one.
 */
package app.lens2;

import io.grpc.ConnectivityState;

import com.google.common.base.Preconditions;

import io.grpc.Status;

import io.grpc.Attributes;
import io.grpc.LoadBalancer;
import io.grpc.LoadBalancer.CreateSubchannelArgs;
import io.grpc.LoadBalancer.FixedResultPicker;
import io.grpc.LoadBalancer.Helper;
import io.grpc.LoadBalancer.PickResult;
import io.grpc.LoadBalancer.ResolvedAddresses;
import io.grpc.LoadBalancer.Subchannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubchannelBalancer extends LoadBalancer {
    public final Helper helper;
    public Subchannel subchannel;

    public SubchannelBalancer(Helper helper) {
        Preconditions.checkNotNull(helper, "helper");
        this.helper = (Helper) helper;
    }

    @Override
    public void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.getAddresses();
        Subchannel subchannel = this.subchannel;
        if (subchannel == null) {
            Helper helper = this.helper;
            UriDataRouter holder = new UriDataRouter(14);
            // Only the first update rejects an empty list, with IllegalArgumentException; later
            // updates pass the list straight to updateAddresses.
            Preconditions.checkArgument(!list.isEmpty(), "addrs is empty");
            // Copied into an unmodifiable list, so later changes to the resolver's list do not
            // reach the subchannel.
            holder.first = Collections.unmodifiableList(new ArrayList(list));
            Subchannel createSubchannel = helper.createSubchannel(CreateSubchannelArgs.newBuilder().setAddresses((List) holder.first).setAttributes((Attributes) holder.second).build());
            // Started with the state listener before requestConnection, as gRPC requires start
            // before other subchannel calls.
            createSubchannel.start(new MultiModeWrapper(this, createSubchannel));
            this.subchannel = createSubchannel;
            helper.updateBalancingState(ConnectivityState.CONNECTING, new FixedResultPicker(PickResult.withSubchannel(createSubchannel)));
            createSubchannel.requestConnection();
            return;
        }
        subchannel.updateAddresses(list);
    }

    @Override
    public void shutdown() {
        Subchannel subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.shutdown();
        }
    }

    @Override
    public void handleNameResolutionError(Status status) {
        Subchannel subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.shutdown();
            this.subchannel = null;
        }
        // Every resolution error is reported as TRANSIENT_FAILURE, with a picker that fails each
        // pick with this status.
        this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedResultPicker(PickResult.withError(status)));
    }
}
