package app.lens2;

import io.grpc.ConnectivityState;

import com.google.common.base.Preconditions;

import io.grpc.Status;

import io.grpc.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubchannelBalancer extends LoadBalancerBase {
    public final Helper helper;
    public Subchannel subchannel;

    public SubchannelBalancer(Helper helper) {
        Preconditions.checkNotNull(helper, "helper");
        this.helper = (Helper) helper;
    }

    @Override
    public void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.addresses;
        Subchannel subchannel = this.subchannel;
        if (subchannel == null) {
            Helper helper = this.helper;
            UriDataRouter holder = new UriDataRouter(14);
            Preconditions.checkArgument(!list.isEmpty(), "addrs is empty");
            holder.first = Collections.unmodifiableList(new ArrayList(list));
            Subchannel createSubchannel = helper.createSubchannel(new ResolvedAddresses2((List) holder.first, (Attributes) holder.second, (Object[][]) holder.third));
            createSubchannel.start(new MultiModeWrapper(this, createSubchannel));
            this.subchannel = createSubchannel;
            helper.updateState(ConnectivityState.CONNECTING, new Picker(PickResult.withSubchannel(createSubchannel)));
            createSubchannel.connect();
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
        this.helper.updateState(ConnectivityState.TRANSIENT_FAILURE, new Picker(PickResult.withError(status)));
    }
}
